/*
 * Adds a ViewModel to BaseFragment. Before the base onCreateView inflates and calls initView, it
 * fetches the type named by the subclass's generic argument from a ViewModelProvider scoped to
 * this fragment. The fragment is then set as the ViewModel's lifecycle owner.
 */
package com.dj.water.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.dj.water.viewmodel.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 *
 * @Description: 联合viewmodel 的fragment基类
 */

public abstract class BaseModelFragment<VM extends BaseViewModel> extends BaseFragment {

    public VM viewModel;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Runs before super.onCreateView so viewModel is already set when initView is called.
        initViewModel();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 创建被观察者
     */
    public void initViewModel() {
        if (viewModel == null) {
            // Uses the direct superclass's type argument, falling back to BaseViewModel when it is
            // not parameterized. The provider keeps one instance per fragment across configuration
            // changes, and the factory needs the Application via requireActivity, so the fragment
            // must be attached.
            Type type = getClass().getGenericSuperclass();
            Class modelClass;
            if (type instanceof ParameterizedType) {
                modelClass = (Class) (((ParameterizedType) type).getActualTypeArguments()[0]);
            } else {
                modelClass = BaseViewModel.class;
            }
            //创建被观察者
            viewModel = (VM) new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication())).get(modelClass);
            viewModel.setLifecycleOwner(this);
        }
    }
}
