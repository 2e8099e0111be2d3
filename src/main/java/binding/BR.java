/*
 * Constant property ids that the hdx data-binding mapper turns back into names.
 */
package binding;

/**
 * Ids of the bindable properties of the hdx layouts. 0 stands for all properties, as an
 * ObservableField reports its changes with it.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
