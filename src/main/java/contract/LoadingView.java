package contract;

/**
 * A screen that can show and hide a loading dialog.
 */
public interface LoadingView {

    void showLoadingDialog(String msg);

    void dismissLoadingDialog();
}
