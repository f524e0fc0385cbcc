package com.telnolix.water.utils;

import java.util.ArrayList;

/**
 * Result of ImagePicker: local file paths of the chosen images, never empty.
 */
public interface ImagePickCallback {

    void onPicked(ArrayList<String> paths);
}
