/*
 * Launches the manifest's launcher activity under Robolectric. It then prints the activity's title
 * and class, the latest toast, and the view tree under the content root, one view per line, each
 * level indented two more spaces.
 */
package com.obvezo.www.theonestarapp;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as its host would: the manifest's launcher activity under Robolectric, then prints
 * what its screen shows. Run it with the README's start command; its name keeps it out of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The class comes from the manifest through the package manager. getLaunchIntentForPackage
        // returns null when no activity is marked as launcher, and the next line would then throw.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through its start-up lifecycle, so its layout and any
        // start-up toast exist before printing.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().visible().get();
        System.out.println(activity.getTitle() + " (" + launcher.getSimpleName() + ")");
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        print(activity.findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        // Views without an id print none. getResourceEntryName throws Resources.NotFoundException
        // for an id that is not a resource, such as one from View.generateViewId().
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        // TextViews, and subclasses such as Button, print their text in quotes. Other views print
        // their content description in brackets when set, and nothing otherwise.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\""
                : view.getContentDescription() != null ? " [" + view.getContentDescription() + "]" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        // Children are printed depth first, in child order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
