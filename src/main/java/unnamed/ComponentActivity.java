package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of the app's activities (MainActivity, ShareActivity): an Activity with a Lifecycle that
 * follows its callbacks (up after the platform's callback, down before it), a registry for activity
 * results, and a store of view models kept across configuration changes.
 */
public class ComponentActivity extends Activity implements og1, Store {
    public final Lifecycle lifecycleRegistry = new Lifecycle(this, false);
    public final ResultRegistry resultRegistry = new ResultRegistry() {
        @Override
        public void onLaunch(int requestCode, ResultContract contract, Object input) {
            Intent intent = contract.createIntent(ComponentActivity.this, input);
            if (ResultContract.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                requestPermissions(intent.getStringArrayExtra(ResultContract.EXTRA_PERMISSIONS), requestCode);
            } else {
                startActivityForResult(intent, requestCode);
            }
        }
    };
    /** Numbers the result keys this activity registers. */
    public final AtomicInteger nextRequestCode = new AtomicInteger();
    public final ContextHolder contextHolder = new ContextHolder();
    /** Runs work in the window's next draw (the fully-drawn report); WindowCleanupObserver detaches it on destroy. */
    public final DrawDeferredExecutor fullyDrawnExecutor = new DrawDeferredExecutor(this);
    /** The fully-drawn reporter over that executor, made on first use (ActivityTask kind 1). */
    public final SafeLazy fullyDrawnReporter = new SafeLazy(new ActivityTask(this, 1));
    private ModelStore viewModelStore;
    /** The activity's default view model factory, made on first use (ActivityTask kind 3 makes the same). */
    public final SafeLazy storeLazy = new SafeLazy(() -> new SavedStateFactory(getApplication(), this,
            getIntent() != null ? getIntent().getExtras() : null));

    public ComponentActivity() {
        lifecycleRegistry.addObserver(new WindowCleanupObserver(this, 0));
        lifecycleRegistry.addObserver(new WindowCleanupObserver(this, 1));
    }

    /** The activity's view models; the same store comes back after a configuration change. */
    @Override
    public final ModelStore store() {
        if (viewModelStore == null) {
            Object retained = getLastNonConfigurationInstance();
            viewModelStore = retained instanceof ModelStore ? (ModelStore) retained : new ModelStore();
        }
        return viewModelStore;
    }

    /** The extras the activity hands its view model factory. */
    @Override
    public final CreationExtras getCreationExtras() {
        return new CreationExtras();
    }

    @Override
    public final Object onRetainNonConfigurationInstance() {
        return viewModelStore;
    }

    /** The activity's own back (Activity.onBackPressed), which its back dispatcher (ActivityTask 4) falls back on. */
    public final void superOnBackPressed() {
        super.onBackPressed();
    }

    /** What is registered with the activity (ActivityTask kind 2 registers a back dispatcher placeholder). */
    public static final class Registry {
        public final java.util.ArrayList<Object> registered = new java.util.ArrayList<>();

        public final void register(Object value) {
            registered.add(value);
        }
    }

    private final Registry registry = new Registry();

    public final Registry getRegistry() {
        return registry;
    }

    /** The back handlers its compositions hold (BackEffect); the last enabled one takes a back press. */
    public final java.util.ArrayList<BackEffect> backEffects = new java.util.ArrayList<>();

    @Override
    public void onBackPressed() {
        for (int i = backEffects.size() - 1; i >= 0; i--) {
            BackEffect effect = backEffects.get(i);
            if (effect.enabled) {
                effect.onBack.invoke();
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!resultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent().putExtra(ResultContract.EXTRA_PERMISSIONS, permissions)
                .putExtra(ResultContract.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        if (!resultRegistry.dispatchResult(requestCode, Activity.RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        contextHolder.context = this;
        super.onCreate(savedInstanceState);
        // A retained store is only handed over until the activity resumes.
        store();
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }
}
