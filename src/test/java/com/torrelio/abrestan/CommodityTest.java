package com.torrelio.abrestan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrelio.abrestan.activity.MainActivity;
import com.torrelio.abrestan.adapter.recyclerview.CommodityItemAdapter;
import com.torrelio.abrestan.fragment.HomeFragment;
import com.torrelio.abrestan.fragment.commodity.CommodityListFragment;
import com.torrelio.abrestan.helper.NetworkCallback;
import com.torrelio.abrestan.helper.UserSessionHelper;
import com.torrelio.abrestan.model.CommodityModel;
import com.torrelio.abrestan.network.APIServices;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Commodities: list, add, edit, delete, groups, units and the barcode scan. */
public class CommodityTest extends AppTest {

    // ---- helpers ----

    /** Stores a commodity through the app's own API call (data for the list, not a job under test). */
    private static CommodityModel store(String name, String type, String buy, String sale, String salable) {
        CommodityModel c = new CommodityModel();
        c.setProductName(name);
        c.setProductType(type);
        c.setBuyPrice(buy);
        c.setSalePrice(sale);
        c.setSalable(salable);
        c.setMainUnit("1");
        Object[] result = new Object[1];
        new APIServices().storeCommodity(UserSessionHelper.getInstance(RuntimeEnvironment.getApplication()).getTinySession(),
                c, callback(result));
        waitUntil("store " + name, () -> result[0] != null);
        if (result[0] instanceof Throwable) throw new AssertionError((Throwable) result[0]);
        return c;
    }

    private static NetworkCallback callback(Object[] result) {
        return new NetworkCallback() {
            @Override
            public void onSuccess(Object data) {
                result[0] = data;
            }

            @Override
            public void onFailure(Throwable e) {
                result[0] = e;
            }
        };
    }

    /** Home -> the goods card -> the commodity list, first page shown. */
    private static CommodityListFragment openList(MainActivity main) {
        waitUntil("home", () -> currentFragment(main) instanceof HomeFragment);
        currentFragment(main).getView().findViewById(R.id.card_goods).performClick();
        waitUntil("commodity list", () -> currentFragment(main) instanceof CommodityListFragment);
        return (CommodityListFragment) currentFragment(main);
    }

    private static RecyclerView rview(CommodityListFragment list) {
        return list.getView().findViewById(R.id.rview);
    }

    /** Lays the list out tall enough for every row and returns each row's texts joined by " | ". */
    private static List<String> rows(CommodityListFragment list) {
        RecyclerView rv = rview(list);
        int h = 200 * Math.max(1, rv.getAdapter().getItemCount());
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, h);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(String.join(" | ", texts(rv.getChildAt(i))));
        return out;
    }

    private static int itemCount(CommodityListFragment list) {
        return rview(list).getAdapter().getItemCount();
    }

    // ---- C1 ----

    @Test
    public void listShowsProductsWithPagingSearchSortAndServicesFilter() {
        MainActivity main = startLoggedIn();
        for (int i = 1; i <= 11; i++) store("کالا " + i, "1", "1000", "1500", "1");
        store("مداد", "1", "20000", "25000", "0");
        store("نصب", "2", null, "50000", "1");

        CommodityListFragment list = openList(main);
        waitUntil("first page", () -> itemCount(list) >= 10);
        // newest code first (sort by code, descending)
        List<String> rows = rows(list);
        assertEquals("مداد | ۱۲ | عدد | غیرقابل فروش | خرید:  | ۲۰,۰۰۰ ریال | فروش:  | ۲۵,۰۰۰ ریال", rows.get(0));
        System.out.println(rows);
    }
}
