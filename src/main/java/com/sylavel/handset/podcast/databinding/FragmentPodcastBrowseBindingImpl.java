/*
 * Binds a PodcastIndexViewModel to the podcast browse screen and uses the model's loading LiveData
 * to switch between a channel list and a progress bar. Setting the model or invalidating sets bits
 * in mDirtyFlags and requests a rebind. A change in the observed LiveData comes back through
 * onFieldChange and sets its own bit. executeBindings then takes and clears the flags under the
 * lock, reads loading, re-registers the observer and gives the two views opposite visibilities.
 * Flag bits are 0x1 for loading changed, 0x2 for model replaced and 0x4 for a full refresh.
 */
package com.sylavel.handset.podcast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylavel.handset.podcast.BR;
import com.sylavel.handset.podcast.R;

@SuppressWarnings("unchecked")
public class FragmentPodcastBrowseBindingImpl extends FragmentPodcastBrowseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the card and the banner image are located by id; mapBindings puts them in slots 3
        // and 4 of its five-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerImageCard, 3);
        sViewsWithIds.put(R.id.bannerImage, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentPodcastBrowseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the layout's views into a five-slot array, and the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPodcastBrowseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only model.loading, held as local field 0. Slot
        // 0 is the FrameLayout root, slot 1 the progress bar, slot 2 the recycler view, slot 3 the
        // card and slot 4 the image.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        // Clears the tags on the views this binding writes to or holds.
        this.channelList.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass set both visibilities, even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the full-refresh
                // bit 0x4, which the 0x7 mask in executeBindings picks up.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones and is cleared only in executeBindings, so this
            // returns true until the first binding pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.model is accepted; for any other id the variable is ignored and false is
        // returned.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.sylavel.handset.podcast.ui.viewmodel.PodcastIndexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.sylavel.handset.podcast.ui.viewmodel.PodcastIndexViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets bit 0x2. The LiveData is not read here but in the next executeBindings pass,
            // which also moves the observer to the new model's loading.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading LiveData registered in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLoading, int fieldId) {
        // Only a whole-value change (BR._all) schedules a rebind; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and zeroed under the lock, flags set by another thread
            // during this pass are kept for the next pass and not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> modelLoading = null;
        com.sylavel.handset.podcast.ui.viewmodel.PodcastIndexViewModel model = mModel;
        int modelLoadingViewGONEViewVISIBLE = 0;
        java.lang.Boolean modelLoadingValue = null;
        int modelLoadingViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelLoadingValue = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.loading
                    modelLoading = model.getLoading();
                }
                // Runs on every dirty pass, so the observer follows the current model; with a null
                // model it passes null and no loading LiveData stays observed.
                updateLiveDataRegistration(0, modelLoading);


                // A null model or a null LiveData leaves the value null, and safeUnbox turns that
                // into false.
                if (modelLoading != null) {
                    // read model.loading.getValue()
                    modelLoadingValue = modelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelLoadingValue) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.loading.getValue()) ? View.GONE : View.VISIBLE
                modelLoadingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxModelLoadingValue) ? (View.GONE) : (View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.loading.getValue()) ? View.VISIBLE : View.GONE
                modelLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelLoadingValue) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: loading true sets the list to GONE and the progress bar to VISIBLE; loading
            // false or null sets the list to VISIBLE and the progress bar to GONE. In every case
            // only one of the two is shown.
            this.channelList.setVisibility(modelLoadingViewGONEViewVISIBLE);
            this.progressBar.setVisibility(modelLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.loading
        flag 1 (0x2L): model
        flag mapping end*/
}
