// Stand-in for the data-binding runtime (androidx.databinding), which is not served here: the
// base class of the generated bindings. mapBindings walks an inflated view tree and fills the
// binding's slots by view id, by "layout/<name>_<n>" root tags and "binding_<n>" tags; included
// layouts get their own binding objects. Rebinding is scheduled on the main thread.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable {

    private static final String BINDING_TAG_PREFIX = "binding_";

    private static final String LAYOUT_TAG_PREFIX = "layout/";

    /** The binding that owns each root view (what setRootTag records). */
    private static final Map<View, ViewDataBinding> sRootBindings = new WeakHashMap<>();

    private final View mRoot;

    protected final DataBindingComponent mBindingComponent;

    private ViewDataBinding mContainingBinding;

    private boolean mPendingRebind = false;

    private boolean mIsExecutingPendingBindings;

    private Handler mUIThreadHandler;

    /**
     * Always evaluates the bindings. The library's rebind runnable, on API 19 and up, first waits
     * until the root view is attached to a window.
     */
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    /**
     * localFieldCount is ignored here; the library sizes its array of listeners for observed
     * fields with it.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    /** Sets a layout variable; false when the layout has no variable with this id. */
    public boolean setVariable(int variableId, Object value) {
        // Returns false by default, whereas the library declares setVariable abstract; a generated
        // binding that does not override it accepts no variable.
        return false;
    }

    /** Called when an observed field changes; false when this binding observes nothing. */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Abstract in the library; here it defaults to false.
        return false;
    }

    /** Evaluates the pending bindings now, on the calling thread. */
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        executeBindings();
        mIsExecutingPendingBindings = false;
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Schedules executePendingBindings on the main thread (through the containing binding, if any). */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        if (mUIThreadHandler == null) {
            mUIThreadHandler = new Handler(Looper.getMainLooper());
        }
        // Posts to a Handler on the main looper, so the rebind runs as a later main-thread
        // message. The library, on API 16 and up, posts a Choreographer frame callback instead.
        mUIThreadHandler.post(mRebindRunnable);
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected void setRootTag(View view) {
        sRootBindings.put(view, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            sRootBindings.put(view, this);
        }
    }

    /** The binding whose root is {@code view}, or null. */
    static ViewDataBinding getBinding(View view) {
        return view == null ? null : sRootBindings.get(view);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed == null ? false : boxed;
    }

    /**
     * Collects the views of a layout into an array of {@code numBindings} slots: the root (tag
     * "layout/name_0") at 0, tagged views ("binding_N") at N, views with an id listed in
     * {@code viewsWithIds} at the listed slot, included layouts (a direct child of a tagged view,
     * with the root tag of a layout listed in {@code includes} for that view's slot) as their bindings.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (!isRoot && getBinding(view) != null) {
            // The root of a layout another binding already holds.
            return;
        }
        final Object objTag = view.getTag();
        final String tag = (objTag instanceof String) ? (String) objTag : null;
        boolean isBound = false;
        int indexInTag = -1;
        if (isRoot && tag != null && tag.startsWith(LAYOUT_TAG_PREFIX)) {
            final int underscoreIndex = tag.lastIndexOf('_');
            if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
                indexInTag = parseTagInt(tag, underscoreIndex + 1);
                if (bindings[indexInTag] == null) {
                    bindings[indexInTag] = view;
                }
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            indexInTag = parseTagInt(tag, BINDING_TAG_PREFIX.length());
            if (bindings[indexInTag] == null) {
                bindings[indexInTag] = view;
            }
            isBound = true;
        }
        if (!isBound) {
            final int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                final int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }

        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) view;
            final int count = viewGroup.getChildCount();
            for (int i = 0; i < count; i++) {
                final View child = viewGroup.getChildAt(i);
                if (indexInTag >= 0 && includes != null && bindIncluded(bindingComponent, child,
                        bindings, includes, indexInTag)) {
                    continue;
                }
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** Binds {@code child} as an included layout of the view at slot {@code parentIndex}, if it is one. */
    private static boolean bindIncluded(DataBindingComponent bindingComponent, View child,
            Object[] bindings, IncludedLayouts includes, int parentIndex) {
        // Binds only an included layout whose root is a single view tagged "_0". The library also
        // binds an included merge layout, giving its several root views one binding as a view
        // array.
        final String[] layouts = includes.layouts[parentIndex];
        if (layouts == null || !(child.getTag() instanceof String)) {
            return false;
        }
        final String childTag = (String) child.getTag();
        if (!childTag.startsWith(LAYOUT_TAG_PREFIX) || !childTag.endsWith("_0")) {
            return false;
        }
        final String layoutName = childTag.substring(LAYOUT_TAG_PREFIX.length(), childTag.length() - 2);
        for (int k = 0; k < layouts.length; k++) {
            if (layoutName.equals(layouts[k])) {
                final int index = includes.indexes[parentIndex][k];
                if (bindings[index] == null) {
                    bindings[index] = DataBindingUtil.bind(bindingComponent, child,
                            includes.layoutIds[parentIndex][k]);
                }
                return true;
            }
        }
        return false;
    }

    private static boolean isNumeric(String s, int start) {
        if (start >= s.length()) {
            return false;
        }
        for (int i = start; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static int parseTagInt(String s, int start) {
        return Integer.parseInt(s.substring(start));
    }

    /** The layouts included by a binding's layout: for each parent slot, names, slots and layout ids. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
