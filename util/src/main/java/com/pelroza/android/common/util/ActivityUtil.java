/*
 * Static helpers that build an Intent, either naming a target class or a system settings action,
 * and start it from the caller's Activity or Context, sometimes attaching one extra. The methods
 * share no state and can be called in any order.
 */
package com.pelroza.android.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

public class ActivityUtil {

    /**
     * Finishing after starting the target drops the caller from the back stack, so Back does not
     * return to it.
     */
    public static void startActivityAndFinish(Activity activity, Class<?> cls) {
        Intent intent = new Intent(activity, cls);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void startActivity(Context activity, Class<?> cls) {
        Intent intent = new Intent(activity, cls);
        activity.startActivity(intent);
    }

    public static void startActivityForSerializable(Activity activity, Class<?> cls,
            Serializable serializable) {
        Intent intent = new Intent(activity, cls);
        // The target must read this extra with the literal key "Serializable".
        intent.putExtra("Serializable", serializable);
        activity.startActivity(intent);
    }

    public static void startActivityForStringData(Activity activity, String key, Class<?> cls,
            String data) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra(key, data);
        activity.startActivity(intent);
    }

    /**
     * 转到飞行模式/无线设置界面
     *
     */
    public static void startSetNetActivity(Activity activity) {
        Intent intent = new Intent(android.provider.Settings.ACTION_AIRPLANE_MODE_SETTINGS);
        activity.startActivity(intent);
    }

    /**
     * 进入设置界面
     *
     */
    public static void startSetActivity(Activity activity) {
        Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
        activity.startActivity(intent);
    }

    /**
     * 启动目标界面，并以 "bundle" 为键携带 Bundle
     *
     * @param bundle         过度值
     */
    public static void startActivityWithBundle(Context activity, Class<?> targetActivity,
            Bundle bundle) {
        Intent i = new Intent(activity, targetActivity);
        // The Bundle is nested as one extra, so the target reads it with getBundleExtra("bundle"),
        // not from getExtras() directly.
        i.putExtra("bundle", bundle);
        activity.startActivity(i);
    }

    /**
     * 启动App home TOP
     *
     * @param mContext 上下文
     */
    public static void toHomeTOP(Context mContext, Class<?> activity) {
        Intent home = new Intent(mContext, activity);
        // NEW_TASK lets a non-Activity Context start this; CLEAR_TOP finishes any activities above
        // an existing instance of the target.
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(home);
    }
}
