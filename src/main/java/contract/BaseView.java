package contract;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A screen started with its extras in one Bundle (see ActivityBuilder); the getters read that
 * Bundle and give null, 0 or false when it or the key is absent.
 */
public interface BaseView {

    Bundle getBundle();

    default String getString(String key) {
        Bundle bundle = getBundle();
        return bundle == null ? null : bundle.getString(key);
    }

    default int getInt(String key) {
        Bundle bundle = getBundle();
        return bundle == null ? 0 : bundle.getInt(key);
    }

    @SuppressWarnings("unchecked")
    default <T extends Parcelable> T getParcelable(String key) {
        Bundle bundle = getBundle();
        return bundle == null ? null : (T) bundle.getParcelable(key);
    }

    /**
     * The list that ActivityBuilder.putParcelableArrayList passed.
     */
    default <T extends Parcelable> ArrayList<T> getParcelableArrayList() {
        Bundle bundle = getBundle();
        return bundle == null ? null : bundle.getParcelableArrayList("ParcelableList");
    }
}
