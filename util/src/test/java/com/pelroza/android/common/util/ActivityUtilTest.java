/*
 * Checks that the ActivityUtil helpers start the expected screen, pass extras under the expected
 * keys and set the expected flags, using Robolectric to record started intents instead of
 * launching them. Each test calls helpers on a set-up activity (or the application), then reads
 * the recorded intents back through next().
 */
package com.pelroza.android.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityUtilTest {

    static class Target extends Activity {
    }

    /**
     * A fresh activity, brought to the resumed state, is created for each test instance, so
     * recorded intents never carry over between tests.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Removes and returns the most recently started intent, so several starts are read back newest
     * first.
     */
    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startActivityOpensTargetAndCallerStays() {
        ActivityUtil.startActivity(activity, Target.class);
        assertEquals(Target.class.getName(), next().getComponent().getClassName());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void startActivityAndFinishReplacesCaller() {
        ActivityUtil.startActivityAndFinish(activity, Target.class);
        assertEquals(Target.class.getName(), next().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dataReachesNextScreenUnderItsKey() {
        // These three starts are asserted below in reverse order, because next() yields the latest
        // intent first.
        ActivityUtil.startActivityForSerializable(activity, Target.class, 7);
        ActivityUtil.startActivityForStringData(activity, "name", Target.class, "Ann");
        Bundle bundle = new Bundle();
        bundle.putInt("id", 3);
        ActivityUtil.startActivityWithBundle(activity, Target.class, bundle);
        assertEquals(3, next().getBundleExtra("bundle").getInt("id"));
        assertEquals("Ann", next().getStringExtra("name"));
        assertEquals(7, next().getSerializableExtra("Serializable"));
    }

    @Test
    public void settingsScreensOpen() {
        // startSetActivity runs last, so its ACTION_SETTINGS intent is read first.
        ActivityUtil.startSetNetActivity(activity);
        ActivityUtil.startSetActivity(activity);
        assertEquals(Settings.ACTION_SETTINGS, next().getAction());
        assertEquals(Settings.ACTION_AIRPLANE_MODE_SETTINGS, next().getAction());
    }

    @Test
    public void toHomeTopFromApplicationClearsTopInNewTask() {
        // Started from the application rather than an activity, so the intent must carry
        // FLAG_ACTIVITY_NEW_TASK.
        Application app = RuntimeEnvironment.getApplication();
        ActivityUtil.toHomeTOP(app, Target.class);
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(Target.class.getName(), home.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP;
        // Masking with flags lets other flags be set while still requiring both of these.
        assertEquals(flags, home.getFlags() & flags);
    }
}
