package com.belvirex.basic.arch.mvvm;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belvirex.basic.arch.mvp.AbstractSimpleActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Hosts one fragment (setRootFragment) that fills the screen. The two view models named by the
 * subclass's type arguments, the page's and the tool bar's, are created here and handed to the
 * fragment; a view model class is built with its (Context) constructor, or else its no-argument
 * one.
 */
public abstract class BaseActivity<F extends BaseFragment<VM, TVM>, VM, TVM> extends AbstractSimpleActivity {

    private int mContainerId;

    public abstract F setRootFragment();

    @Override
    public boolean enableButter() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        mContainerId = View.generateViewId();
        container.setId(mContainerId);
        setContentView(container);

        F fragment = setRootFragment();
        fragment.setViewModel((VM) createViewModel(1));
        fragment.setToolbarViewModel((TVM) createViewModel(2));
        loadRootFragment(mContainerId, fragment);
    }

    public F getRootFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(mContainerId);
        return fragment == null ? null : (F) fragment;
    }

    private Object createViewModel(int typeIndex) {
        Class<?> clazz = typeArgument(typeIndex);
        if (clazz == null) {
            return null;
        }
        try {
            Constructor<?> constructor = clazz.getConstructor(Context.class);
            return constructor.newInstance(this);
        } catch (NoSuchMethodException e) {
            try {
                return clazz.getConstructor().newInstance();
            } catch (Exception ex) {
                throw new IllegalStateException("cannot create " + clazz.getName(), ex);
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + clazz.getName(), e);
        }
    }

    private Class<?> typeArgument(int index) {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == BaseActivity.class) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[index];
                if (arg instanceof Class) {
                    return (Class<?>) arg;
                }
                if (arg instanceof ParameterizedType) {
                    return (Class<?>) ((ParameterizedType) arg).getRawType();
                }
                return null;
            }
        }
        return null;
    }
}
