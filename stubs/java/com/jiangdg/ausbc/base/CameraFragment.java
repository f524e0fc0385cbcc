package com.jiangdg.ausbc.base;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for AndroidUSBCamera (com.jiangdg.ausbc): written from the app's callers. The USB
 * camera is a device; this base only lets the app's camera fragments exist as plain fragments.
 */
public abstract class CameraFragment extends Fragment {
}
