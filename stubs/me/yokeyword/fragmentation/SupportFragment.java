// Stand-in for the Fragmentation library (me.yokeyword.fragmentation), which no registry serves:
// the members the app calls, written from its callers. onLazyInitView runs once, the first time
// the fragment is resumed.
package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class SupportFragment extends Fragment {

    protected FragmentActivity _mActivity;
    private boolean mLazyInitDone;
    private Bundle mSavedInstanceState;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
        _mActivity = getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mLazyInitDone) {
            mLazyInitDone = true;
            onLazyInitView(mSavedInstanceState);
        }
    }

    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    /**
     * @return true when the fragment consumed the back press
     */
    public boolean onBackPressedSupport() {
        return false;
    }
}
