/*
 * Compound button built on CardView. The constructor reads custom XML attributes and inflates an
 * inner layout holding a card, a frame, a title and start and end icons. It then pushes each
 * attribute through the public setters. The setters style the inner views rather than the outer
 * card: padding goes to the frame, width, height and background colour to the inner card, and text
 * colour to the title and both icon tints. The child-view fields exist only after inflation, so
 * every setter call in the constructor comes after it.
 */
package com.torrelio.abrestan.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.torrelio.abrestan.R;

public class MehdiButton extends CardView {

    private boolean   showText       ;
    private String    title          ;
    private float     radius         ;
    private Drawable  iconStart      ;
    private Drawable  iconEnd        ;
    private IconPosition iconPosition ;
    private int       width          ;
    private int       height         ;
    private int       paddingTopdown ;
    private int       paddingStartend;
    private int       backgroundColor;
    private int       foregroundColor;

    private FrameLayout frameLayout;
    private CardView    card       ;
    private ImageView   imgStart   ;
    private ImageView   imgEnd     ;
    private TextView    txtTitle   ;


    public MehdiButton(@NonNull Context context) {
        this(context, null);
    }

    public MehdiButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read by their position in the styleable array, so reordering the
        // attribute declarations changes which value each field gets.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MehdiButton,0,0);
        try {
            showText        = a.getBoolean(9, true);
            title           = a.getString (10                           );
            radius          = a.getDimension(8, 0);
            iconStart       = a.getDrawable(5);
            iconEnd         = a.getDrawable(3);
            // The stored integer is used as an enum ordinal, START through NONE as 0 to 3; a value
            // outside that range throws.
            iconPosition    = IconPosition.values()[a.getInt(4, 0)];
            width           = (int) a.getDimension(11, 0);
            height          = (int) a.getDimension(2, 0);
            paddingTopdown  = (int) a.getDimension(7, 0);
            paddingStartend = (int) a.getDimension(6, 0);
            backgroundColor = a.getColor(0, getResources().getColor(R.color.green));
            foregroundColor = a.getColor(1, getResources().getColor(R.color.transparent));
        } finally {
            a.recycle();
        }

        // Inflating with attachToRoot true adds the layout as this card's child, which the
        // findViewById calls below rely on.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.button_mehdi, this, true);

        imgStart    = findViewById(R.id.img_icon_start) ;
        imgEnd      = findViewById(R.id.img_icon_end  ) ;
        txtTitle    = findViewById(R.id.txt_title     ) ;
        card        = findViewById(R.id.card          ) ;
        frameLayout = findViewById(R.id.frame         ) ;

        // Matches by the enum's lowercase name from toString.
        setIconPosition(String.valueOf(iconPosition));
        setTitle(title);
        setShowText(showText);

        if(width          != 0) setWidth (width       );
        if(height         != 0) setHeight(height      );
        // Each padding step keeps the other axis from the frame's current values, so both
        // attributes can apply. For example, start/end 8 and top/bottom 4 end with 8 on the sides
        // and 4 above and below.
        if(paddingStartend!= 0) setPadding(paddingStartend, frameLayout.getPaddingTop(), paddingStartend, frameLayout.getPaddingBottom());
        if(paddingTopdown != 0) setPadding(frameLayout.getPaddingStart(), paddingTopdown, frameLayout.getPaddingEnd(), paddingTopdown);

        setBackgroundColor(backgroundColor);
        setForegroundColor(foregroundColor);
        if(iconStart != null) setIconStart(iconStart);
        if(iconEnd   != null) setIconEnd  (iconEnd  );

        setRadius(radius);
    }




    /**
     * Redirects all padding to the inner frame, so this method never pads the outer card itself.
     */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        frameLayout.setPadding(left, top, right, bottom);
    }

    /**
     * Sets the radius on both the outer and inner cards so their corners stay matched.
     */
    @Override
    public void setRadius(float radius) {
        this.radius = radius;
        super.setRadius(radius);
        card.setRadius(radius);
    }


    private void resetView(){
        this.invalidate();
        this.requestLayout();
    }



    public boolean isShowText() { return showText; }

    public void setShowText(boolean showText) {
        this.showText = showText;
        txtTitle.setVisibility(showText ? View.VISIBLE : View.GONE);
        resetView();
    }


    /**
     * Takes the inner card's params, changes the width and applies them back to the inner card.
     */
    public void setWidth(int width) {
        FrameLayout.LayoutParams params = (LayoutParams) card.getLayoutParams();
        params.width = width;
        card.setLayoutParams(params);
        resetView();
    }

    public void setHeight(int height) {
        // The cast assumes the inner card's parent supplies FrameLayout params. Setting the params
        // back is what applies the new size.
        FrameLayout.LayoutParams params = (LayoutParams) card.getLayoutParams();
        params.height = height;
        card.setLayoutParams(params);
        resetView();
    }

    /**
     * Applies one colour to the title text and as a tint over both icons; the background is left
     * alone.
     */
    public void setForegroundColor(int color) {
        this.foregroundColor = color;
        txtTitle.setTextColor(color);
        imgStart.setColorFilter(color);
        imgEnd.setColorFilter(color);
    }

    @Override
    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
        card.setCardBackgroundColor(color);
    }


    public void setTitle(String title) {
        this.title = title;
        txtTitle.setText(title);
        resetView();
    }

    public void setIconStart(Drawable iconStart) {
        this.iconStart = iconStart;
        imgStart.setImageDrawable(iconStart);
    }

    public void setIconEnd(Drawable iconEnd) {
        this.iconEnd = iconEnd;
        imgEnd.setImageDrawable(iconEnd);
    }

    /**
     * A string matching none of the four names leaves both icons' visibility as it was, though the
     * view is still remeasured.
     */
    public void setIconPosition(String position) {
        if(IconPosition.START.toString().equals(position)){
            imgStart.setVisibility(View.VISIBLE);
            imgEnd  .setVisibility(View.GONE   );
        }else if(IconPosition.END.toString().equals(position)){
            imgStart.setVisibility(View.GONE   );
            imgEnd  .setVisibility(View.VISIBLE);
        }else if(IconPosition.BOTH.toString().equals(position)){
            imgStart.setVisibility(View.VISIBLE);
            imgEnd  .setVisibility(View.VISIBLE);
        }else if(IconPosition.NONE.toString().equals(position)){
            imgStart.setVisibility(View.GONE   );
            imgEnd  .setVisibility(View.GONE   );
        }
        resetView();
    }

    /**
     * Declaration order must match the integer values of the XML attribute, since the constructor
     * indexes values() with that integer.
     */
    enum IconPosition{
        START(0, "start"),
        END(1, "end"),
        BOTH(2, "both"),
        NONE(2, "none");

        String name;
        int num;

        IconPosition(int num, String name) {
            this.name = name;
            this.num = num;
        }

        @NonNull
        @Override
        public String toString() {
            return name;
        }
    }


    /**
     * The View constructor can call this during super(), before frameLayout is assigned, so the
     * drawable then goes to the card itself. Afterwards it goes to the inner frame.
     */
    @Override
    public void setBackground(Drawable background) {
        if (frameLayout == null) {
            super.setBackground(background);
            return;
        }
        frameLayout.setBackground(background);
    }

}
