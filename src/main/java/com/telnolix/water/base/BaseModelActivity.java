/*
 * Activity base that creates a typed view model before the rest of activity setup. initActivity
 * fetches the VM class named by initViewModel from a ViewModelProvider, then runs the parent
 * setup, then initObserve, so subclasses can use mViewModel in both.
 */
package com.telnolix.water.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.telnolix.water.mvvm.viewmodel.BaseViewModel;

public abstract class BaseModelActivity<VM extends BaseViewModel> extends AppActivity {

    public VM mViewModel;

    protected <T extends ViewModel> T getViewModel(ViewModelStoreOwner owner, Class<T> modelClass) {
        return new ViewModelProvider(owner).get(modelClass);
    }

    @Override
    protected void initActivity() {
        // Set before super.initActivity so setup steps called from it already have the view model;
        // the provider returns the same instance across configuration changes.
        mViewModel = getViewModel(this, initViewModel());
        super.initActivity();
        initObserve();
    }

    protected abstract Class<VM> initViewModel();

    protected void initObserve() {
    }

}
