package com.portal.viiva.core.base;

/**
 * Base of the app's request-making fragments.
 */
public abstract class BaseRxFragment extends BaseFragment {
}
