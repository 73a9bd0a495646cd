/*
 * View contract that displays a single collection and can close itself, plus inherited loading
 * behaviour.
 */
package app.walk;

import app.base.LoadingView;

import xyz.dalsanix.core.data.model.CollectionModel;

public interface CollectionView extends LoadingView {
    void showCollection(CollectionModel collection);
    void dismiss();
}
