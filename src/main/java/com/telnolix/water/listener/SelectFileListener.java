/*
 * Single-method callback receiving the list of chosen file path strings.
 */
package com.telnolix.water.listener;

import java.util.List;

public interface SelectFileListener {

    void onSelectFile(List<String> filePath);
}
