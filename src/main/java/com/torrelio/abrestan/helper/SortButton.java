/*
 * A card-based view that shows a title and an icon for a sort column, cycling through none, up and
 * down states. The constructor reads the title, icon, initial state and size from XML attributes,
 * inflates its layout into itself and applies them. setStatus then picks the icon and title colour
 * for each state. Callers read the choice through getStatus, isReverseSort and getSortBy.
 */
package com.torrelio.abrestan.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.torrelio.abrestan.R;

public class SortButton extends CardView {

    public enum SortStatus {
        /**
         * Declaration order matters: the status attribute is an index into values(), so 0, 1 and 2
         * give NONE, UP and DOWN.
         */
        NONE(0, "none"), UP(1, "up"), DOWN(2, "down");
        String name = "";
        int num = 0;

        SortStatus(int num, String name) {
            this.name = name;
            this.num = num;
        }

        @Override
        public String toString() {
            // Returns the lowercase label, not the constant name.
            return this.name;
        }
    }

    private String title;
    private Drawable icon;
    private final CardView card;
    private final TextView txtTitle;
    private final ImageView imgIcon;
    private SortStatus status;
    private final Context mContext;
    private final int width;
    private final int height;

    public SortButton(Context context) {
        this(context, null);
    }

    public SortButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SortButton, 0, 0);
        try {
            // The numbers are positions in R.styleable.SortButton, so they must match that array's
            // order.
            title = attributes.getString(6);
            icon = attributes.getDrawable(3);
            // A status value outside 0 to 2 throws ArrayIndexOutOfBoundsException.
            status = SortStatus.values()[attributes.getInt(5, 0)];
            width = (int) attributes.getDimension(7, 0);
            height = (int) attributes.getDimension(2, 0);
        } finally {
            attributes.recycle();
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with attachToRoot set to true puts the layout inside this view, so the
        // findViewById calls below search it.
        inflater.inflate(R.layout.sort_button, this, true);
        imgIcon = findViewById(R.id.img_icon);
        txtTitle = findViewById(R.id.txt_title);
        card = findViewById(R.id.card);
        // setStatus uses txtTitle, so it can run only after the views are found.
        setStatus(status);
        setTitle(title);
        if (width != 0) setWidth(width);
        if (height != 0) setHeight(height);
        if (icon != null) setIcon(icon);
        // The outer card is made transparent with no elevation, so only the inflated layout is
        // seen.
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        setCardElevation(0);
    }

    private void resetView() {
        invalidate();
        requestLayout();
    }

    public void setWidth(int width) {
        // The size is applied to the inner card and to this view's own params when it has them;
        // width and height of 0 are skipped.
        FrameLayout.LayoutParams cardParams = (FrameLayout.LayoutParams) card.getLayoutParams();
        cardParams.width = width;
        card.setLayoutParams(cardParams);
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.width = width;
            setLayoutParams(params);
        }
        resetView();
    }

    public void setHeight(int height) {
        FrameLayout.LayoutParams cardParams = (FrameLayout.LayoutParams) card.getLayoutParams();
        cardParams.height = height;
        card.setLayoutParams(cardParams);
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.height = height;
            setLayoutParams(params);
        }
        resetView();
    }

    public void setTitle(String title) {
        this.title = title;
        this.txtTitle.setText(title);
        resetView();
    }

    public void setIcon(Drawable drawable) {
        this.icon = drawable;
        // Unlike the other setters, this one does not call resetView.
        this.imgIcon.setImageDrawable(drawable);
    }

    public void setStatus(SortStatus status) {
        this.status = status;
        if (SortStatus.NONE.equals(status)) {
            setIcon(ContextCompat.getDrawable(mContext, R.drawable.none_sort));
            txtTitle.setTextColor(ContextCompat.getColor(mContext, R.color.cool_grey));
        } else if (SortStatus.UP.equals(status)) {
            setIcon(ContextCompat.getDrawable(mContext, R.drawable.upward_sort));
            txtTitle.setTextColor(ThemeManager.getColorPrimary(mContext));
        } else if (SortStatus.DOWN.equals(status)) {
            setIcon(ContextCompat.getDrawable(mContext, R.drawable.downward_sort));
            txtTitle.setTextColor(ThemeManager.getColorPrimary(mContext));
        }
        resetView();
    }

    public void toggleStatus() {
        // NONE and UP both go to DOWN, and DOWN goes to UP; status must not be null.
        if (status.equals(SortStatus.UP)) {
            setStatus(SortStatus.DOWN);
        } else if (status.equals(SortStatus.DOWN)) {
            setStatus(SortStatus.UP);
        } else if (status.equals(SortStatus.NONE)) {
            setStatus(SortStatus.DOWN);
        }
    }

    public SortStatus getStatus() {
        return status;
    }

    public boolean isReverseSort() {
        // Only UP counts as reverse, and getSortBy maps it to ASC while DOWN and NONE give DESC.
        return status.equals(SortStatus.UP);
    }

    public String getSortBy() {
        return isReverseSort() ? "ASC" : "DESC";
    }

}
