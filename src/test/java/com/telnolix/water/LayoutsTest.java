/*
 * Inflates every generated view binding class found in the databinding source folder under the app
 * theme, and checks that two step fragments lay out the expected number of list rows. Bindings are
 * found by listing source files and loading each class by name, then calling its static inflate
 * through reflection. Merge layouts have no three-argument inflate, so they fall back to the
 * two-argument form. Failures are collected rather than thrown, so one run reports every broken
 * layout at once. Row counts come from hosting each fragment in a bare activity and forcing a
 * measure and layout of its RecyclerView.
 */
package com.telnolix.water;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewbinding.ViewBinding;

import com.dj.water.R;
import com.telnolix.water.test.StepFragment1;
import com.telnolix.water.test.StepFragment2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every layout inflates into its ViewBinding class: each bound view is there, with its type; lists lay out rows. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingInflates() throws Exception {
        // The theme wrapper lets layouts resolve theme attributes; with a bare application
        // context, themed widgets could fail to inflate.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme));
        // The path is relative to the working directory, so the test expects to run from the
        // module root; elsewhere dir.list() returns null and the loop throws.
        File dir = new File("src/main/java/com/telnolix/water/databinding");
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            // Loaded outside the try, so a source file without a matching class fails the whole
            // test instead of landing in the failure list.
            Class<?> type = Class.forName("com.telnolix.water.databinding." + name.replace(".java", ""));
            try {
                Method inflate = type.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class);
                // The FrameLayout parent supplies layout params for the root, while false keeps
                // the root unattached, so getRoot is the layout's own top view.
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(inflater.getContext()), false);
                View root = binding.getRoot();
                assertNotNull(root);
                count++;
            } catch (NoSuchMethodException merge) {
                // a <merge> layout binds into its parent
                Method inflate = type.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class);
                inflate.invoke(null, inflater, new FrameLayout(inflater.getContext()));
                count++;
            } catch (Exception e) {
                // Reflection wraps inflate errors in InvocationTargetException, so the cause, when
                // present, carries the real message.
                failed.add(type.getSimpleName() + ": " + (e.getCause() != null ? e.getCause() : e));
            }
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
        // Counts the bindings that inflated by either path; with no failures, it must equal the
        // number of binding source files, so adding or removing a layout changes this figure.
        assertEquals(155, count);
    }

    /** The take steps' lists lay out their rows: five photo slots, four modes. */
    @Test
    public void takeStepListsShowTheirRows() {
        assertEquals(5, rowsShown(new StepFragment1()));
        assertEquals(4, rowsShown(new StepFragment2()));
    }

    /**
     * Hosts the fragment in a plain AppCompatActivity; commitNow makes the fragment's view exist
     * before requireView is called.
     */
    private static int rowsShown(Fragment step) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, step).commitNow();
        RecyclerView list = step.requireView().findViewById(R.id.rl);
        // measure(0, 0) passes UNSPECIFIED specs, and layout to 1000 by 2000 then lets the layout
        // manager create only the rows that fit, so getChildCount counts laid-out rows, not
        // adapter items.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildCount();
    }
}
