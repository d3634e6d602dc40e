/*
 * Declares the view field and the bindable category of a category heading. inflate and bind hand
 * the layout id to the data-binding runtime, which builds ViewIndexCategoryItemBindingImpl. That
 * class's setCategory stores the category, marks it dirty and asks for a rebind, and the rebind
 * writes the category's title into categoryName.
 */
package com.sylavel.handset.podcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylavel.handset.podcast.R;
import com.sylavel.handset.podcast.api.model.Category;

/**
 * A data-binding base for view_index_category_item, a category heading of the podcast index.
 */
public abstract class ViewIndexCategoryItemBinding extends ViewDataBinding {
  /**
   * Comes from the view with id categoryName, which is slot 1 of the binding map. Each rebind sets
   * it to the category's title, or to null when the category is null.
   */
  @NonNull
  public final TextView categoryName;

  @Bindable
  protected Category mCategory;

  /**
   * _localFieldCount is the number of observed fields; the Impl passes 0 because it observes none.
   */
  protected ViewIndexCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
  }

  /**
   * Set the category through this method, not through the field. Only this method marks the change
   * dirty and schedules the rebind, so the text changes when pending bindings run, not during the
   * call.
   */
  public abstract void setCategory(@Nullable Category category);

  @Nullable
  public Category getCategory() {
    return mCategory;
  }

  @NonNull
  public static ViewIndexCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is an androidx.databinding.DataBindingComponent or null.
   */
  @NonNull
  @Deprecated
  public static ViewIndexCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewIndexCategoryItemBinding>inflateInternal(inflater, R.layout.view_index_category_item, root, attachToRoot, component);
  }

  public static ViewIndexCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewIndexCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewIndexCategoryItemBinding)bind(component, view, R.layout.view_index_category_item);
  }
}
