/*
 * Wires the app's dependency graph as nested components. Builder creates SingletonCImpl; that
 * creates ActivityRetainedCImpl through its builder, which creates ActivityCImpl, and
 * ActivityCImpl hands out ViewModelCBuilder, which builds a ViewModelCImpl. Child components keep
 * references to their parents and read parent fields directly. The database, DAO and image service
 * are memoized once per singleton through DoubleCheck-wrapped SwitchingProviders, while
 * repositories and view models are built anew on each request. View-model lookup pairs the key set
 * from ActivityCImpl with the class-name map in ViewModelCImpl, so both must list the same nine
 * types.
 */
package app.di;

import android.app.Activity;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import auth.ParseAuthViewModelKeyProvider;

import com.melritix.PassVault.ParseApp;
import com.melritix.PassVault.services.ParseDatabase;
import com.melritix.PassVault.ui.MainActivity;
import com.melritix.PassVault.viewmodels.auth.ParseAuthViewModel;
import com.melritix.PassVault.viewmodels.offline.OfflineViewModel;
import com.melritix.PassVault.viewmodels.online.BottomSheetViewModel;
import com.melritix.PassVault.viewmodels.online.HomeViewModel;
import com.melritix.PassVault.viewmodels.online.ImageListViewModel;
import com.melritix.PassVault.viewmodels.shared.BillingViewModel;
import com.melritix.PassVault.viewmodels.shared.ImageSelectionViewModel;
import com.melritix.PassVault.viewmodels.shared.OnlinePasswordViewModel;
import com.melritix.PassVault.viewmodels.shared.ThemeViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import data.ImageService;
import data.ParseDao;

import offline.OfflineViewModelKeyProvider;

import online.BottomSheetViewModelKeyProvider;
import online.HomeViewModelKeyProvider;
import online.ImageListViewModelKeyProvider;

import repository.HomeRepository;
import repository.ImageListRepository;

import shared.BillingViewModelKeyProvider;
import shared.ImageSelectionViewModelKeyProvider;
import shared.OnlinePasswordViewModelKeyProvider;
import shared.ThemeViewModelKeyProvider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class DaggerApplication2_HiltComponents_SingletonC {
  /**
   * Starting point for the graph; applicationContextModule must be set before build, or build
   * throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Root component, one per Builder.build call; its modules and three singleton providers are read
   * directly by the child components and providers below.
   */
  private static final class SingletonCImpl extends SingletonC {
    private Provider<ParseDatabase> parseDatabaseProvider;
    private Provider<ParseDao> parseDaoProvider;
    private Provider<ImageService> imageServiceProvider;
    /**
     * Self-reference handed to SwitchingProviders and child builders so they can reach this
     * component's fields.
     */
    private final SingletonCImpl singletonCImpl = this;
    private final ApplicationContextModule applicationContextModule;
    private final DatabaseModule databaseModule;

    private SingletonCImpl(ApplicationContextModule applicationContextModule, DatabaseModule databaseModule) {
      this.applicationContextModule = applicationContextModule;
      this.databaseModule = databaseModule;
      // Runs after both modules are stored; the providers read the modules only when get() is
      // first called.
      initialize(applicationContextModule, databaseModule);
    }

    private void initialize(ApplicationContextModule applicationContextModule, DatabaseModule databaseModule) {
      // DoubleCheck memoizes each SwitchingProvider, so every get() after the first returns the
      // same instance for this component. Assignment order is free because case 0 fetches
      // parseDatabaseProvider at get() time: the first DAO request builds the database through
      // case 1, then both stay cached.
      parseDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<ParseDatabase>(singletonCImpl, 1));
      parseDaoProvider = DoubleCheck.provider(new SwitchingProvider<ParseDao>(singletonCImpl, 0));
      imageServiceProvider = DoubleCheck.provider(new SwitchingProvider<ImageService>(singletonCImpl, 2));
    }

    @Override
    public void injectParseApp(ParseApp app) {}

    /**
     * Each call returns a new builder, and each build makes a separate retained component over
     * this same singleton.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    // The id selects which binding this provider creates.
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Ids match initialize: 0 builds the ParseDao from the memoized database, 1 builds
        // ParseDatabase from the application context, 2 builds ImageService from DatabaseModule
        // alone, and any other id throws AssertionError. The unchecked casts hold only because
        // initialize pairs each id with the matching type parameter.
        switch (id) {
          case 0:
            return (T) ParseDatabaseProvider.provide(singletonCImpl.databaseModule, singletonCImpl.parseDatabaseProvider.get());
          case 1:
            // The context comes from the ApplicationContextModule that Application2 builds around
            // itself.
            return (T) ParseDatabaseFactory.provide(singletonCImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 2:
            return (T) PasswordRepositoryFactory.provide(singletonCImpl.databaseModule);
          default:
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Retained-scope component; it keeps the singleton and memoizes its lifecycle object.
   */
  private static final class ActivityRetainedCImpl extends ActivityRetainedC {
    private Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;
    private final ActivityRetainedCImpl activityRetainedCImpl = this;
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      initialize();
    }

    private void initialize() {
      // Wrapped in DoubleCheck so getActivityRetainedLifecycle returns one instance for the life
      // of this component.
      activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycleProvider.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity component built from here shares this retained component and the singleton.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;
      private final ActivityRetainedCImpl activityRetainedCImpl;
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Only id 0 is registered in initialize.
        if (id != 0) {
          throw new AssertionError(id);
        }
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * Per-view-model component holding a RepositoryModule of its own; its nine providers are not
   * memoized, so each get() constructs a new view model.
   */
  private static final class ViewModelCImpl extends ViewModelC {
    private Provider<BillingViewModel> billingViewModelProvider;
    private Provider<BottomSheetViewModel> bottomSheetViewModelProvider;
    private Provider<HomeViewModel> homeViewModelProvider;
    private Provider<ImageListViewModel> imageListViewModelProvider;
    private Provider<ImageSelectionViewModel> imageSelectionViewModelProvider;
    private Provider<OfflineViewModel> offlineViewModelProvider;
    private Provider<OnlinePasswordViewModel> onlinePasswordViewModelProvider;
    private Provider<ParseAuthViewModel> parseAuthViewModelProvider;
    private Provider<ThemeViewModel> themeViewModelProvider;
    private final ViewModelCImpl viewModelCImpl = this;
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final RepositoryModule repositoryModule;

    private ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        RepositoryModule repositoryModule, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.repositoryModule = repositoryModule;
      initialize(repositoryModule, savedStateHandle, viewModelLifecycle);
    }

    /**
     * Builds a fresh HomeRepository on each call, over the singleton DAO and database; the first
     * such call may also create the database.
     */
    private HomeRepository homeRepository() {
      return BillingRepositoryFactory.provide(repositoryModule, singletonCImpl.parseDaoProvider.get(), singletonCImpl.parseDatabaseProvider.get());
    }

    /**
     * Builds a fresh ImageListRepository on each call, over the singleton ImageService.
     */
    private ImageListRepository imageListRepository() {
      return BillingFactoryFactory.provide(repositoryModule, singletonCImpl.imageServiceProvider.get());
    }

    private void initialize(RepositoryModule repositoryModule, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      // Ids 0 to 8 must match the cases in SwitchingProvider.get below; a wrong id would hand back
      // a different view model type under this field.
      billingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      bottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      imageListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      imageSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      offlineViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      onlinePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      parseAuthViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      themeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are the view models' fully qualified class names; the raw Provider casts widen each
      // typed provider to Provider<ViewModel>. A new map, presized for nine entries, is built on
      // every call.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(9).put("com.melritix.PassVault.viewmodels.shared.BillingViewModel", (Provider) billingViewModelProvider)
          .put("com.melritix.PassVault.viewmodels.online.BottomSheetViewModel", (Provider) bottomSheetViewModelProvider)
          .put("com.melritix.PassVault.viewmodels.online.HomeViewModel", (Provider) homeViewModelProvider)
          .put("com.melritix.PassVault.viewmodels.online.ImageListViewModel", (Provider) imageListViewModelProvider)
          .put("com.melritix.PassVault.viewmodels.shared.ImageSelectionViewModel", (Provider) imageSelectionViewModelProvider)
          .put("com.melritix.PassVault.viewmodels.offline.OfflineViewModel", (Provider) offlineViewModelProvider)
          .put("com.melritix.PassVault.viewmodels.shared.OnlinePasswordViewModel", (Provider) onlinePasswordViewModelProvider)
          .put("com.melritix.PassVault.viewmodels.auth.ParseAuthViewModel", (Provider) parseAuthViewModelProvider)
          .put("com.melritix.PassVault.viewmodels.shared.ThemeViewModel", (Provider) themeViewModelProvider).build();
    }

    // This graph has no assisted view models.
    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      return Collections.emptyMap();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;
      private final ActivityRetainedCImpl activityRetainedCImpl;
      private final ViewModelCImpl viewModelCImpl;
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Cases follow initialize: 0 passes the Application, 2 and 3 build their repository
        // through viewModelCImpl, 5 asks RepositoryModule for an OfflineRepository, and the other
        // five take no arguments. Unknown ids throw AssertionError.
        switch (id) {
          case 0:
            return (T) new BillingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
          case 1:
            return (T) new BottomSheetViewModel();
          case 2:
            return (T) new HomeViewModel(viewModelCImpl.homeRepository());
          case 3:
            return (T) new ImageListViewModel(viewModelCImpl.imageListRepository());
          case 4:
            return (T) new ImageSelectionViewModel();
          case 5:
            return (T) new OfflineViewModel(ViewModelFactoryFactory.provide(viewModelCImpl.repositoryModule));
          case 6:
            return (T) new OnlinePasswordViewModel();
          case 7:
            return (T) new ParseAuthViewModel();
          case 8:
            return (T) new ThemeViewModel();
          default:
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity component; it supplies the view-model key set and builders for view-model components.
   */
  private static final class ActivityCImpl extends ActivityC {
    private final ActivityCImpl activityCImpl = this;
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Combines the key set with a fresh ViewModelCBuilder, so view models named in the set are
      // created through a new view-model component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public void injectMainActivity(MainActivity activity) {}

    @Override
    public Set<String> getViewModelKeys() {
      // Nine keys, one for each view model type registered in ViewModelCImpl.getHiltViewModelMap().
      return SetBuilder.<String>newSetBuilder(9).add(BillingViewModelKeyProvider.provide()).add(BottomSheetViewModelKeyProvider.provide())
          .add(HomeViewModelKeyProvider.provide()).add(ImageListViewModelKeyProvider.provide())
          .add(ImageSelectionViewModelKeyProvider.provide()).add(OfflineViewModelKeyProvider.provide())
          .add(OnlinePasswordViewModelKeyProvider.provide()).add(ParseAuthViewModelKeyProvider.provide())
          .add(ThemeViewModelKeyProvider.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Each call returns a new builder bound to this activity's retained component and singleton.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }
  }

  /**
   * Both savedStateHandle and viewModelLifecycle must be set before build; each setter rejects
   * null and returns this for chaining.
   */
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private SavedStateHandle savedStateHandle;
    private ViewModelLifecycle viewModelLifecycle;
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelC build() {
      // Either missing input makes build throw, naming the absent class.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each view-model component gets a new RepositoryModule, while the singleton and retained
      // components are shared.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, new RepositoryModule(), savedStateHandle, viewModelLifecycle);
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
      viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
      return this;
    }
  }

  /**
   * Builder for ActivityCImpl; activity is required and rejected when null.
   */
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private Activity activity;
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Needs only the singleton; each build creates a new ActivityRetainedCImpl.
   */
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }

    // This graph binds no SavedStateHandleHolder, so the holder is not kept.
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
      return this;
    }
  }

  /**
   * Public entry builder; only applicationContextModule can be supplied from outside.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;
    private DatabaseModule databaseModule;

    private Builder() {}

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public SingletonC build() {
      // A missing application context module throws here, before any provider is created.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // No setter assigns databaseModule, so the first build creates one; a second build on the
      // same Builder reuses it, giving both singletons the same DatabaseModule.
      if (databaseModule == null) {
        databaseModule = new DatabaseModule();
      }
      return new SingletonCImpl(applicationContextModule, databaseModule);
    }
  }
}
