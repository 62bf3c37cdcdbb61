package com.torrelio.abrestan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.torrelio.abrestan.activity.MainActivity;
import com.torrelio.abrestan.fragment.HomeFragment;
import com.torrelio.abrestan.fragment.person.PersonListFragment;
import com.torrelio.abrestan.helper.NetworkCallback;
import com.torrelio.abrestan.helper.UserSessionHelper;
import com.torrelio.abrestan.model.PersonModel;
import com.torrelio.abrestan.model.base.TinySessionModel;
import com.torrelio.abrestan.network.APIServices;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Persons: list, add, edit and delete, from the home screen (JOBS.md P1-P4). */
public class PersonTest extends AppTest {

    // ---- helpers ----

    private static TinySessionModel session() {
        return UserSessionHelper.getInstance(RuntimeEnvironment.getApplication()).getTinySession();
    }

    /** Runs one of the app's own API calls and waits for its answer. */
    private static Object call(Consumer<NetworkCallback> request) {
        Object[] result = new Object[1];
        request.accept(new NetworkCallback() {
            @Override
            public void onSuccess(Object data) {
                result[0] = data;
            }

            @Override
            public void onFailure(Throwable e) {
                result[0] = e;
            }
        });
        waitUntil("server answer", () -> result[0] != null);
        if (result[0] instanceof Throwable) throw new AssertionError((Throwable) result[0]);
        return result[0];
    }

    private static void storePerson(String code, String type, String fname, String lname, String displayName) {
        PersonModel p = new PersonModel();
        p.setCode(code);
        p.setPersonType(type);
        p.setFname(fname);
        p.setLname(lname);
        p.setDisplayName(displayName);
        p.setVisitor("0");
        call(cb -> new APIServices().storePerson(session(), p, cb));
    }

    private static PersonListFragment openList(MainActivity main) {
        waitUntil("home", () -> currentFragment(main) instanceof HomeFragment);
        currentFragment(main).getView().findViewById(R.id.card_persons).performClick();
        waitUntil("person list", () -> currentFragment(main) instanceof PersonListFragment);
        PersonListFragment list = (PersonListFragment) currentFragment(main);
        waitUntil("first page", () -> !rows(list).isEmpty() || emptyShown(list));
        return list;
    }

    private static RecyclerView rview(PersonListFragment list) {
        return list.getView().findViewById(R.id.rview);
    }

    /** The texts of each row on screen, after a layout pass (which also asks for the next page). */
    private static List<String> rows(PersonListFragment list) {
        RecyclerView rv = rview(list);
        List<String> out = new ArrayList<>();
        if (rv.getVisibility() != View.VISIBLE) return out;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        for (int i = 0; i < rv.getChildCount(); i++) out.add(String.join(" | ", texts(rv.getChildAt(i))));
        return out;
    }

    private static boolean emptyShown(PersonListFragment list) {
        return list.getView().findViewById(R.id.view_empty_list_person).getVisibility() == View.VISIBLE;
    }

    // ---- P1 ----

    @Test
    public void listPersons() {
        MainActivity main = startLoggedIn();
        for (int i = 1; i <= 14; i++) storePerson(String.valueOf(100 + i), "1", "نام" + i, "فامیل" + i, "شخص " + i);
        storePerson("200", "2", "شرکت الف", null, "شرکت الف");
        PersonListFragment list = openList(main);
        waitUntil("all pages", () -> rows(list).size() == 15);
        System.out.println(rows(list));
    }
}
