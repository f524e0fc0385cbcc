/*
 * Builds an explicit Intent to a chosen Activity class, with extras gathered in a separate Bundle.
 * Chained put* calls fill the bundle. Then exactly one terminal call (startActivity,
 * startActivityForResult or setResult) attaches the whole bundle under the key "intent_bundle" and
 * dispatches the intent, so receivers read that bundle first and then their own keys. Extras must
 * be put before the terminal call. The finish flag decides whether the calling Activity closes
 * after launching. Two static helpers work without a builder: one closes an Activity with a
 * transition, the other restarts the login screen in a fresh task.
 */
package com.telnolix.water.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.telnolix.water.mvvm.view.user.account.UserActivity;

import java.io.Serializable;
import java.util.ArrayList;

public class ActivityBuilder {

    private final Context context;
    private final Intent intent;
    private final Bundle bundle;
    /**
     * Defaults to false and is read only by startActivity and startActivityForResult; setResult
     * finishes regardless of it.
     */
    private boolean finish = false;

    private ActivityBuilder(Context context, Class<? extends Activity> clz) {
        this.context = context;
        intent = new Intent(context, clz);
        bundle = new Bundle();
    }

    public static void finishWithAnim(Activity activity, int enterAnim, int exitAnim) {
        activity.finish();
        // The transition is set after finish() so that the given animations apply to this closing
        // Activity.
        activity.overridePendingTransition(enterAnim, exitAnim);
    }

    public static void startLogin(Context context) {
        Intent intent = new Intent(context, UserActivity.class);
        // NEW_TASK with CLEAR_TASK removes every Activity in the existing task, so UserActivity
        // becomes the only one, and the call also works from a non-Activity Context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public ActivityBuilder putParcelable(Parcelable parcelable) {
        // Stores under the fixed key "Parcelable", so only one such value can be sent this way; a
        // second call overwrites the first.
        return putParcelableKey("Parcelable", parcelable);
    }

    /**
     * Casts context to Activity and throws ClassCastException if the builder was built from any
     * other Context. The bundle is attached here, so put* extras are returned with the result.
     */
    public void setResult(int code) {
        intent.putExtra("intent_bundle", bundle);
        ((Activity) context).setResult(code, intent);
        ((Activity) context).finish();
    }

    /**
     * Works with any Context unless finish(true) was set, which needs an Activity context or the
     * cast throws ClassCastException.
     */
    public void startActivity() {
        intent.putExtra("intent_bundle", bundle);
        context.startActivity(intent);
        if (this.finish) {
            ((Activity) context).finish();
        }
    }

    public void startActivityForResult(int requestCode) {
        // Always casts to Activity, so this builder must have been built from an Activity.
        intent.putExtra("intent_bundle", bundle);
        ((Activity) context).startActivityForResult(intent, requestCode);
        if (this.finish) {
            ((Activity) context).finish();
        }
    }

    public static ActivityBuilder build(Context context, Class<? extends Activity> clz) {
        return new ActivityBuilder(context, clz);
    }

    /**
     * Returns this so that it can be chained with the put* calls.
     */
    public ActivityBuilder finish(boolean finish) {
        this.finish = finish;
        return this;
    }

    public ActivityBuilder putBoolean(String key, boolean value) {
        bundle.putBoolean(key, value);
        return this;
    }

    public ActivityBuilder putInt(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    public ActivityBuilder putIntegerArrayList(String key, ArrayList<Integer> value) {
        bundle.putIntegerArrayList(key, value);
        return this;
    }

    public ActivityBuilder putParcelableArray(String key, Parcelable[] value) {
        bundle.putParcelableArray(key, value);
        return this;
    }

    public ActivityBuilder putParcelableArrayList(ArrayList<? extends Parcelable> value) {
        // Uses the fixed key "ParcelableList", so a second call replaces the earlier list.
        bundle.putParcelableArrayList("ParcelableList", value);
        return this;
    }

    public ActivityBuilder putParcelableKey(String key, Parcelable parcelable) {
        bundle.putParcelable(key, parcelable);
        return this;
    }

    public ActivityBuilder putSerializable(String key, Serializable value) {
        bundle.putSerializable(key, value);
        return this;
    }

    public ActivityBuilder putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public ActivityBuilder putStringArray(String key, String[] value) {
        bundle.putStringArray(key, value);
        return this;
    }

    public ActivityBuilder putStringArrayList(String key, ArrayList<String> value) {
        bundle.putStringArrayList(key, value);
        return this;
    }
}
