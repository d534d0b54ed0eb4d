/*
 * Builds the application's object graph and wires every activity and the messaging service to
 * their dependencies. The Builder checks that the SchoolApp is set, and the constructor then runs
 * initialize(), which assigns application-wide providers in dependency order. Most of them are
 * wrapped in DoubleCheck: context, preferences, cache, Firestore data source, repositories,
 * resource provider, billing and notifier. When inject(SchoolApp) runs, it gives the app two
 * DispatchingAndroidInjectors, keyed by activity class and service class. Each later injection
 * takes a fresh per-screen builder from those maps, seeds it with the instance, builds a
 * subcomponent and fills the instance's fields from the shared singletons.
 */
package com.telrira.gulfdrivingschool.di;

import android.app.Activity;
import android.app.Service;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrira.gulfdrivingschool.SchoolApp;
import com.telrira.gulfdrivingschool.SchoolAppInjection;
import com.telrira.gulfdrivingschool.data.repository.AppDataRepository;
import com.telrira.gulfdrivingschool.data.repository.DataRepository;
import com.telrira.gulfdrivingschool.data.repository.AppDataRepositoryFactory;
import com.telrira.gulfdrivingschool.data.firestore.DbRepository;
import com.telrira.gulfdrivingschool.data.firestore.FirestoreDataSource;
import com.telrira.gulfdrivingschool.data.firestore.FirestoreDataSourceFactory;
import com.telrira.gulfdrivingschool.data.repository.local.AppPreferenceHelper;
import com.telrira.gulfdrivingschool.data.repository.local.CacheRepository;
import com.telrira.gulfdrivingschool.data.repository.local.AppPreferenceHelperFactory;
import com.telrira.gulfdrivingschool.fcm.FcmServiceInjector;
import com.telrira.gulfdrivingschool.fcm.GulfFcmService;
import com.telrira.gulfdrivingschool.ui.country.CountryActivity;
import com.telrira.gulfdrivingschool.ui.country.CountryActivityInjector;
import com.telrira.gulfdrivingschool.ui.country.CountryActivityModule;
import com.telrira.gulfdrivingschool.ui.country.CountryPresenterFactory;
import com.telrira.gulfdrivingschool.ui.country.CountryViewModel;
import com.telrira.gulfdrivingschool.ui.exam.ExamActivity;
import com.telrira.gulfdrivingschool.ui.exam.ExamActivityInjector;
import com.telrira.gulfdrivingschool.ui.exam.ExamActivityModule;
import com.telrira.gulfdrivingschool.ui.exam.ExamPresenterFactory;
import com.telrira.gulfdrivingschool.ui.exam.ExamViewModel;
import com.telrira.gulfdrivingschool.ui.examlist.ExamListActivity;
import com.telrira.gulfdrivingschool.ui.examlist.ExamListActivityModule;
import com.telrira.gulfdrivingschool.ui.examlist.ExamListInjector;
import com.telrira.gulfdrivingschool.ui.examlist.ExamListLayoutManagerFactory;
import com.telrira.gulfdrivingschool.ui.examlist.ExamListPresenterFactory;
import com.telrira.gulfdrivingschool.ui.examlist.ExamListViewModel;
import com.telrira.gulfdrivingschool.ui.examtype.ExamTypeActivity;
import com.telrira.gulfdrivingschool.ui.examtype.ExamTypeActivityModule;
import com.telrira.gulfdrivingschool.ui.examtype.ExamTypeHandler;
import com.telrira.gulfdrivingschool.ui.examtype.ExamTypeInjector;
import com.telrira.gulfdrivingschool.ui.examtype.ExamTypePresenterFactory;
import com.telrira.gulfdrivingschool.ui.language.LanguageActivity;
import com.telrira.gulfdrivingschool.ui.language.LanguageActivityModule;
import com.telrira.gulfdrivingschool.ui.language.LanguageInjector;
import com.telrira.gulfdrivingschool.ui.language.LanguagePresenterFactory;
import com.telrira.gulfdrivingschool.ui.language.LanguageViewModel;
import com.telrira.gulfdrivingschool.ui.main.MainActivity;
import com.telrira.gulfdrivingschool.ui.main.MainActivityModule;
import com.telrira.gulfdrivingschool.ui.main.MainInjector;
import com.telrira.gulfdrivingschool.ui.main.MainPresenterFactory;
import com.telrira.gulfdrivingschool.ui.main.MainViewModel;
import com.telrira.gulfdrivingschool.ui.proversion.PremiumActivity;
import com.telrira.gulfdrivingschool.ui.proversion.PremiumActivityModule;
import com.telrira.gulfdrivingschool.ui.proversion.PremiumInjector;
import com.telrira.gulfdrivingschool.ui.proversion.PremiumPresenterFactory;
import com.telrira.gulfdrivingschool.ui.proversion.PremiumViewModel;
import com.telrira.gulfdrivingschool.ui.review.ReviewActivity;
import com.telrira.gulfdrivingschool.ui.review.ReviewActivityModule;
import com.telrira.gulfdrivingschool.ui.review.ReviewInjector;
import com.telrira.gulfdrivingschool.ui.review.ReviewLayoutManagerFactory;
import com.telrira.gulfdrivingschool.ui.review.ReviewPresenter;
import com.telrira.gulfdrivingschool.ui.review.ReviewPresenterFactory;
import com.telrira.gulfdrivingschool.ui.splash.SplashActivity;
import com.telrira.gulfdrivingschool.ui.splash.SplashInjector;
import com.telrira.gulfdrivingschool.ui.splash.SplashModule;
import com.telrira.gulfdrivingschool.ui.splash.SplashPresenterFactory;
import com.telrira.gulfdrivingschool.ui.splash.SplashViewModel;
import com.telrira.gulfdrivingschool.ui.study.StudyActivity;
import com.telrira.gulfdrivingschool.ui.study.StudyActivity_MembersInjector;
import com.telrira.gulfdrivingschool.ui.study.StudyModule;
import com.telrira.gulfdrivingschool.ui.study.StudyPresenterFactory;
import com.telrira.gulfdrivingschool.ui.study.StudyViewModel;
import com.telrira.gulfdrivingschool.ui.study.cards.StudyCardActivity;
import com.telrira.gulfdrivingschool.ui.study.cards.StudyCardActivityModule;
import com.telrira.gulfdrivingschool.ui.study.cards.StudyCardActivity_MembersInjector;
import com.telrira.gulfdrivingschool.ui.study.cards.StudyCardPresenterFactory;
import com.telrira.gulfdrivingschool.ui.study.cards.StudyCardViewModel;
import com.telrira.gulfdrivingschool.ui.study.points.PointsListActivity;
import com.telrira.gulfdrivingschool.ui.study.points.PointsListActivityModule;
import com.telrira.gulfdrivingschool.ui.study.points.PointsListActivity_MembersInjector;
import com.telrira.gulfdrivingschool.ui.study.points.PointsListPresenterFactory;
import com.telrira.gulfdrivingschool.ui.study.points.PointsListViewModel;
import com.telrira.gulfdrivingschool.ui.study.signs.signslist.SignsListActivity;
import com.telrira.gulfdrivingschool.ui.study.signs.signslist.SignsListActivity_MembersInjector;
import com.telrira.gulfdrivingschool.ui.study.signs.signslist.SignsListModule;
import com.telrira.gulfdrivingschool.ui.study.signs.signslist.SignsListPresenterFactory;
import com.telrira.gulfdrivingschool.ui.study.signs.signslist.SignsListViewModel;
import com.telrira.gulfdrivingschool.ui.study.signs.signstypes.SignTypesActivity;
import com.telrira.gulfdrivingschool.ui.study.signs.signstypes.SignTypesActivity_MembersInjector;
import com.telrira.gulfdrivingschool.ui.study.signs.signstypes.SignTypesLayoutManagerFactory;
import com.telrira.gulfdrivingschool.ui.study.signs.signstypes.SignTypesModule;
import com.telrira.gulfdrivingschool.ui.study.signs.signstypes.SignTypesPresenterFactory;
import com.telrira.gulfdrivingschool.ui.study.signs.signstypes.SignTypesViewModel;
import com.telrira.gulfdrivingschool.billing.AppBillingHelper;
import com.telrira.gulfdrivingschool.billing.BillingProvider;
import com.telrira.gulfdrivingschool.billing.RepositoryModuleFactory;
import com.telrira.gulfdrivingschool.di.navigation.AppResProvider;
import com.telrira.gulfdrivingschool.di.navigation.AppResProviderFactory;
import com.telrira.gulfdrivingschool.di.navigation.ResProvider;
import com.telrira.gulfdrivingschool.di.notification.AppNotifier;
import com.telrira.gulfdrivingschool.di.notification.AppNotifierFactory;
import com.telrira.gulfdrivingschool.di.notification.Notifier;
import com.telrira.gulfdrivingschool.di.CountryActivityModule.CountryActivitySubcomponent;
import com.telrira.gulfdrivingschool.di.ExamActivityModule.ExamActivitySubcomponent;
import com.telrira.gulfdrivingschool.di.ExamListActivityModule.ExamListActivitySubcomponent;
import com.telrira.gulfdrivingschool.di.ExamTypeActivityModule.ExamTypeActivitySubcomponent;
import com.telrira.gulfdrivingschool.di.GulfFcmServiceModule.GulfFcmServiceSubcomponent;
import com.telrira.gulfdrivingschool.di.LanguageActivityModule.LanguageActivitySubcomponent;
import com.telrira.gulfdrivingschool.di.MainActivityModule.MainActivitySubcomponent;
import com.telrira.gulfdrivingschool.di.PointsListActivityModule.PointsListActivitySubcomponent;
import com.telrira.gulfdrivingschool.di.PremiumActivityModule.PremiumActivitySubcomponent;
import com.telrira.gulfdrivingschool.di.ReviewActivityModule.ReviewActivitySubcomponent;
import com.telrira.gulfdrivingschool.di.SignTypesActivityModule.SignTypesActivitySubcomponent;
import com.telrira.gulfdrivingschool.di.SignsListActivityModule.SignsListActivitySubcomponent;
import com.telrira.gulfdrivingschool.di.SplashActivityModule.SplashActivitySubcomponent;
import com.telrira.gulfdrivingschool.di.StudyActivityModule.StudyActivitySubcomponent;
import com.telrira.gulfdrivingschool.di.StudyCardActivityModule.StudyCardActivitySubcomponent;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Concrete AppComponent whose fields are providers, not values. Nothing is built until a get() is
 * called, so creating the component stays cheap. Once initialize() has run, the fields are only
 * read, by the map builders and by the inner subcomponents through AppComponentImpl.this.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Singleton AppResProvider built from the context. The only thing that reads it is
     * resProviderProvider, which turns it into the ResProvider the screens receive.
     */
    private Provider<AppResProvider> appResProviderProvider;

    /**
     * ResProvider singleton handed to six view model factories: Country, Study, Language,
     * SignTypes, ExamList and Exam. The other screens are built without it.
     */
    private Provider<ResProvider> resProviderProvider;
    /**
     * AppBillingHelper singleton built from the context and the DataRepository. It is consumed
     * only by premiumPresenterProvider, so it must be assigned before that field.
     */
    private Provider<AppBillingHelper> premiumRepositoryProvider;

    /**
     * BillingProvider singleton that PremiumActivity receives as its purchase manager. Because it
     * is wrapped in DoubleCheck, every PremiumActivity instance shares the same object for the
     * component's lifetime.
     */
    private Provider<BillingProvider> premiumPresenterProvider;
    /**
     * AppNotifier built from the context, which the module then exposes as the Notifier interface
     * through notifierProvider.
     */
    private Provider<AppNotifier> appNotifierProvider;
    /**
     * Notifier singleton read only by the messaging service subcomponent. No activity injection
     * here touches it.
     */
    private Provider<Notifier> notifierProvider;

    /**
     * Each of these providers hands out a new subcomponent builder on every get(). That is why two
     * instances of the same activity never share a builder or its seedInstance field. These
     * fourteen fields become the values of the activity injector map.
     */
    private Provider<SplashActivitySubcomponent.Builder> splashInjectorProvider;
    private Provider<CountryActivitySubcomponent.Builder> countryInjectorProvider;
    private Provider<StudyActivitySubcomponent.Builder> studyInjectorProvider;
    private Provider<LanguageActivitySubcomponent.Builder> languageInjectorProvider;
    private Provider<MainActivitySubcomponent.Builder> mainInjectorProvider;
    private Provider<ExamActivitySubcomponent.Builder> examInjectorProvider;
    private Provider<ExamTypeActivitySubcomponent.Builder> examTypeInjectorProvider;
    private Provider<ExamListActivitySubcomponent.Builder> examListInjectorProvider;
    private Provider<ReviewActivitySubcomponent.Builder> reviewInjectorProvider;
    private Provider<SignsListActivitySubcomponent.Builder> signsListInjectorProvider;
    private Provider<SignTypesActivitySubcomponent.Builder> signTypesInjectorProvider;
    private Provider<PointsListActivitySubcomponent.Builder> pointsListInjectorProvider;
    private Provider<StudyCardActivitySubcomponent.Builder> studyCardInjectorProvider;
    private Provider<PremiumActivitySubcomponent.Builder> premiumInjectorProvider;

    /**
     * Builder provider for the messaging service and the only value in the service injector map.
     */
    private Provider<GulfFcmServiceSubcomponent.Builder> fcmServiceInjectorProvider;
    /**
     * Wraps the SchoolApp given to the Builder, so get() returns that exact application object.
     * The Builder's checks mean it is never null here.
     */
    private Provider<SchoolApp> schoolAppProvider;
    /**
     * Context singleton derived from appModule and the application. It feeds the preference
     * helper, the data repository, the resource provider, the billing helper, the notifier and the
     * three layout manager factories.
     */
    private Provider<Context> contextProvider;
    /**
     * preferenceNameProvider and schoolPasswordProvider are held as plain factories, not as
     * DoubleCheck singletons.
     */
    private PreferenceNameFactory preferenceNameProvider;
    /**
     * Gson singleton whose only consumer here is the preference helper.
     */
    private Provider<Gson> gsonProvider;
    /**
     * Preference helper singleton built from the context, the preference name and Gson. The cache
     * repository reads through it.
     */
    private Provider<AppPreferenceHelper> preferenceProvider;
    /**
     * CacheRepository singleton that the module builds from the preference helper. It is one of
     * the four inputs to the data repository.
     */
    private Provider<CacheRepository> cacheRepositoryProvider;
    /**
     * DbRepository singleton that the module builds around the Firestore data source.
     */
    private Provider<DbRepository> dbRepositoryProvider;
    /**
     * Firestore data source singleton whose factory takes no arguments, so it has no ordering
     * needs of its own.
     */
    private Provider<FirestoreDataSource> firestoreDataSourceProvider;
    /**
     * Holds the module's school password binding. The component does not cache it, so each get()
     * asks the module again.
     */
    private SchoolPasswordFactory schoolPasswordProvider;
    /**
     * Concrete repository singleton. Screens never receive it directly; they reach it only through
     * dataProvider and the billing helper's use of dataProvider.
     */
    private Provider<AppDataRepository> appRepositoryProvider;
    /**
     * DataRepository singleton read by all fourteen activity subcomponents and by the billing
     * helper. Every screen therefore works against the same repository instance.
     */
    private Provider<DataRepository> dataProvider;

    /**
     * Private so that the only path in is Builder.build(), which has already supplied a module and
     * checked that the application is set.
     */
    private AppComponentImpl(Builder builder) {
        this.initialize(builder);
    }

    /**
     * Entry point for creating the component. The caller must pass the application before build(),
     * or build() throws.
     */
    public static AppComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new immutable map on every call. The raw Provider casts let each subcomponent
     * builder provider sit under the shared AndroidInjector.Factory value type. The expected size
     * of 14 matches the fourteen entries. Guava's ImmutableMap builder rejects duplicate keys when
     * build() runs, so a second entry for the same activity class would throw while the app is
     * being injected.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getActivityInjectorMap() {
        // Each subcomponent builder provider is stored under its AndroidInjector.Factory supertype
        return ImmutableMap
                .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>builderWithExpectedSize(
                        14)
                .put(SplashActivity.class, (Provider) splashInjectorProvider)
                .put(CountryActivity.class, (Provider) countryInjectorProvider)
                .put(StudyActivity.class, (Provider) studyInjectorProvider)
                .put(LanguageActivity.class, (Provider) languageInjectorProvider)
                .put(MainActivity.class, (Provider) mainInjectorProvider)
                .put(ExamActivity.class, (Provider) examInjectorProvider)
                .put(ExamTypeActivity.class, (Provider) examTypeInjectorProvider)
                .put(ExamListActivity.class, (Provider) examListInjectorProvider)
                .put(ReviewActivity.class, (Provider) reviewInjectorProvider)
                .put(SignsListActivity.class, (Provider) signsListInjectorProvider)
                .put(SignTypesActivity.class, (Provider) signTypesInjectorProvider)
                .put(PointsListActivity.class, (Provider) pointsListInjectorProvider)
                .put(StudyCardActivity.class, (Provider) studyCardInjectorProvider)
                .put(PremiumActivity.class, (Provider) premiumInjectorProvider)
                .build();
    }

    /**
     * Wraps the activity map in a DispatchingAndroidInjector. When an activity asks to be
     * injected, the dispatcher looks up its class, takes a fresh builder from the matching
     * provider, seeds it with the activity and builds the subcomponent that sets its fields. Its
     * only caller is injectApp.
     */
    private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
        return DispatchingAndroidInjector_Factory
                .newDispatchingAndroidInjector(getActivityInjectorMap());
    }

    /**
     * Single-entry map that routes GulfFcmService injection to its subcomponent builder.
     * ImmutableMap.of is enough because there is only one key.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Service>,
            Provider<AndroidInjector.Factory<? extends Service>>> getServiceInjectorMap() {
        return ImmutableMap
                .<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>of(
                        GulfFcmService.class, (Provider) fcmServiceInjectorProvider);
    }

    /**
     * Service-side counterpart of the activity dispatcher, built from the one-entry service map
     * every time it is called.
     */
    private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
        return DispatchingAndroidInjector_Factory
                .newDispatchingAndroidInjector(getServiceInjectorMap());
    }

    /**
     * Wires every binding in dependency order. Each factory receives the provider fields passed to
     * it at the moment it is created, so a field must be assigned before any later factory takes
     * it. For example, moving the preferenceProvider assignment above contextProvider would hand
     * AppPreferenceHelperFactory a null. The DoubleCheck wrappers make each binding a singleton for
     * this component: the first get() builds the value, and later calls return that same instance.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Plain anonymous providers, not DoubleCheck. Each builder stores one seedInstance, so a
        // shared builder would let one activity's seed overwrite another's. Reading the fields
        // back from this component is also safe for the inner classes, because those only run
        // after initialize() has finished.
        this.splashInjectorProvider =
                new Provider<SplashActivitySubcomponent.Builder>() {
                    @Override
                    public SplashActivitySubcomponent.Builder get() {
                        return new SplashActivityInjectorBuilder();
                    }
                };
        this.countryInjectorProvider =
                new Provider<CountryActivitySubcomponent.Builder>() {
                    @Override
                    public CountryActivitySubcomponent.Builder get() {
                        return new CountryActivityInjectorBuilder();
                    }
                };
        this.studyInjectorProvider =
                new Provider<StudyActivitySubcomponent.Builder>() {
                    @Override
                    public StudyActivitySubcomponent.Builder get() {
                        return new StudyActivityInjectorBuilder();
                    }
                };
        this.languageInjectorProvider =
                new Provider<LanguageActivitySubcomponent.Builder>() {
                    @Override
                    public LanguageActivitySubcomponent.Builder get() {
                        return new LanguageActivityInjectorBuilder();
                    }
                };
        this.mainInjectorProvider =
                new Provider<MainActivitySubcomponent.Builder>() {
                    @Override
                    public MainActivitySubcomponent.Builder get() {
                        return new MainActivityInjectorBuilder();
                    }
                };
        this.examInjectorProvider =
                new Provider<ExamActivitySubcomponent.Builder>() {
                    @Override
                    public ExamActivitySubcomponent.Builder get() {
                        return new ExamActivityInjectorBuilder();
                    }
                };
        this.examTypeInjectorProvider =
                new Provider<ExamTypeActivitySubcomponent.Builder>() {
                    @Override
                    public ExamTypeActivitySubcomponent.Builder get() {
                        return new ExamTypeActivityInjectorBuilder();
                    }
                };
        this.examListInjectorProvider =
                new Provider<ExamListActivitySubcomponent.Builder>() {
                    @Override
                    public ExamListActivitySubcomponent.Builder get() {
                        return new ExamListActivityInjectorBuilder();
                    }
                };
        this.reviewInjectorProvider =
                new Provider<ReviewActivitySubcomponent.Builder>() {
                    @Override
                    public ReviewActivitySubcomponent.Builder get() {
                        return new ReviewActivityInjectorBuilder();
                    }
                };
        this.signsListInjectorProvider =
                new Provider<SignsListActivitySubcomponent.Builder>() {
                    @Override
                    public SignsListActivitySubcomponent.Builder get() {
                        return new SignsListActivityInjectorBuilder();
                    }
                };
        this.signTypesInjectorProvider =
                new Provider<SignTypesActivitySubcomponent.Builder>() {
                    @Override
                    public SignTypesActivitySubcomponent.Builder get() {
                        return new SignTypesActivityInjectorBuilder();
                    }
                };
        this.pointsListInjectorProvider =
                new Provider<PointsListActivitySubcomponent.Builder>() {
                    @Override
                    public PointsListActivitySubcomponent.Builder get() {
                        return new PointsListActivityInjectorBuilder();
                    }
                };
        this.studyCardInjectorProvider =
                new Provider<StudyCardActivitySubcomponent.Builder>() {
                    @Override
                    public StudyCardActivitySubcomponent.Builder get() {
                        return new StudyCardActivityInjectorBuilder();
                    }
                };
        this.premiumInjectorProvider =
                new Provider<PremiumActivitySubcomponent.Builder>() {
                    @Override
                    public PremiumActivitySubcomponent.Builder get() {
                        return new PremiumActivityInjectorBuilder();
                    }
                };
        // Unlike the activity builders, the service builder carries no module, because its
        // injection needs only the component-wide notifier.
        this.fcmServiceInjectorProvider =
                new Provider<GulfFcmServiceSubcomponent.Builder>() {
                    @Override
                    public GulfFcmServiceSubcomponent.Builder get() {
                        return new GulfFcmServiceInjectorBuilder();
                    }
                };

        // Must be the first binding assigned after the builder providers, because contextProvider
        // is created from it on the next step.
        this.schoolAppProvider = InstanceFactory.create(builder.application);

        // Everything that needs a Context depends on this singleton. With DoubleCheck, the
        // module's context method runs at most once, on the first get().
        this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.appModule, schoolAppProvider));

        // Stored bare, so the preference helper pulls the name from the module each time the
        // helper's factory asks. The DoubleCheck around the helper means that happens only when
        // the helper is first created.
        this.preferenceNameProvider = PreferenceNameFactory.create(builder.appModule);

        // Gson has no dependencies here, but it must be set before the preference helper's factory
        // captures it.
        this.gsonProvider = DoubleCheck.provider(GsonFactory.create(builder.appModule));

        // Needs contextProvider, preferenceNameProvider and gsonProvider, all of which are assigned
        // above.
        this.preferenceProvider =
                DoubleCheck.provider(AppPreferenceHelperFactory.create(this.contextProvider, this.preferenceNameProvider, this.gsonProvider));

        // Depends on preferenceProvider being set on the previous step. If this line were swapped
        // with it, CacheFactory would capture a null provider.
        this.cacheRepositoryProvider =
                DoubleCheck.provider(CacheFactory.create(builder.appModule, this.preferenceProvider));

        // Must be assigned before dbRepositoryProvider, which takes it as an argument.
        this.firestoreDataSourceProvider = DoubleCheck.provider(FirestoreDataSourceFactory.create());

        // The Firestore source assigned just above is passed straight into this factory, which
        // gives the module the data source it wraps.
        this.dbRepositoryProvider =
                DoubleCheck.provider(DbRepositoryFactory.create(builder.appModule, this.firestoreDataSourceProvider));

        // Like preferenceNameProvider, this factory is not wrapped in DoubleCheck and is not cached by
        // this component.
        this.schoolPasswordProvider = SchoolPasswordFactory.create(builder.appModule);

        // Combines the context, cache and Firestore providers with schoolPasswordProvider, so all four
        // must already be set.
        this.appRepositoryProvider =
                DoubleCheck.provider(
                        AppDataRepositoryFactory.create(
                                this.contextProvider,
                                this.cacheRepositoryProvider,
                                this.dbRepositoryProvider,
                                this.schoolPasswordProvider));

        // The module turns the concrete repository into the DataRepository interface.
        // appRepositoryProvider must already be set, and this field must in turn come before the
        // billing helper, which reads it.
        this.dataProvider =
                DoubleCheck.provider(DataRepositoryFactory.create(builder.appModule, this.appRepositoryProvider));

        // Holds the AppResProvider built by AppResProviderFactory, which resProviderProvider below
        // depends on.
        this.appResProviderProvider =
                DoubleCheck.provider(AppResProviderFactory.create(this.contextProvider));

        // Turns the AppResProvider singleton into the ResProvider interface. Screens that need
        // localized or resource-backed values receive this.
        this.resProviderProvider =
                DoubleCheck.provider(ResProviderFactory.create(builder.appModule, this.appResProviderProvider));

        // Needs both contextProvider and dataProvider. Moving it above the dataProvider assignment
        // would pass a null into the billing helper's factory.
        this.premiumRepositoryProvider =
                DoubleCheck.provider(RepositoryModuleFactory.create(
                        this.contextProvider, this.dataProvider));

        // Wraps the billing helper as the BillingProvider interface. It is last in the billing
        // chain: context and data repository, then helper, then provider.
        this.premiumPresenterProvider =
                DoubleCheck.provider(DomainServiceFactory.create(builder.appModule,
                        this.premiumRepositoryProvider));

        // Yields the AppNotifier that notifierProvider is built from.
        this.appNotifierProvider =
                DoubleCheck.provider(AppNotifierFactory.create(this.contextProvider));

        // Final binding in initialize(). Only the messaging service reads it, and it depends on
        // appNotifierProvider from the step above.
        this.notifierProvider =
                DoubleCheck.provider(NotifierFactory.create(builder.appModule,
                        this.appNotifierProvider));
    }

    /**
     * Called once the application has built this component. After it returns, the app holds both
     * dispatchers, and activities and the service can inject themselves through it.
     */
    @Override
    public void inject(SchoolApp schoolApp) {
        injectApp(schoolApp);
    }

    /**
     * Sets the activity dispatcher and then the service dispatcher on the app. Each call builds
     * new dispatchers and maps, but they all draw on the same provider fields, so the singletons
     * behind them do not change.
     */
    private SchoolApp injectApp(SchoolApp instance) {
        SchoolAppInjection.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
        SchoolAppInjection.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
        return instance;
    }

    /**
     * Collects what the component needs before it exists. build() fills in defaults and enforces
     * the one required input.
     */
    private static final class Builder implements AppComponent.Builder {
        /**
         * Builder has no method that assigns this field, so build() always supplies a new
         * AppModule here.
         */
        private AppModule appModule;

        /**
         * Required input. Without it build() throws, because every Context-based binding depends
         * on it.
         */
        private SchoolApp application;

        /**
         * Fills in the module first, then checks the application. With no application set, the
         * exception message is SchoolApp's canonical class name followed by " must be set".
         */
        @Override
        public AppComponent build() {
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            if (application == null) {
                throw new IllegalStateException(SchoolApp.class.getCanonicalName() + " must be set");
            }
            return new AppComponentImpl(this);
        }

        /**
         * Interface method required by AppComponent.Builder. It forwards to setApplication so the
         * null check lives in one place.
         */
        @Override
        public Builder application(SchoolApp application) {
            return setApplication(application);
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on null. A null application
         * therefore fails at this call rather than later in build().
         */
        public Builder setApplication(SchoolApp application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }
    }

    /**
     * Handed out by premiumInjectorProvider. The dispatcher seeds the PremiumActivity and then
     * calls build(). A missing seed throws IllegalStateException; a missing module is replaced
     * with a new one.
     */
    private final class PremiumActivityInjectorBuilder
            extends PremiumActivitySubcomponent.Builder {
        private PremiumActivity seedInstance;

        private PremiumActivityModule module;

        /**
         * A default module is created before the seed is checked, so a builder that throws may
         * still have set its module field.
         */
        @Override
        public PremiumActivitySubcomponent build() {
            if (module == null) {
                this.module = new PremiumActivityModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(
                        PremiumActivity.class.getCanonicalName() + " must be set");
            }
            return new PremiumActivityInjectorImpl(this);
        }

        /**
         * Rejects null with NullPointerException, which makes the null check inside build()
         * reachable only if seedInstance was never called.
         */
        @Override
        public void seedInstance(PremiumActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the splash screen. It defaults its SplashModule and requires the SplashActivity
     * seed before creating the subcomponent.
     */
    private final class SplashActivityInjectorBuilder
            extends SplashActivitySubcomponent.Builder {
        private SplashActivity seedInstance;

        private SplashModule module;

        @Override
        public SplashActivitySubcomponent build() {
            if (module == null) {
                this.module = new SplashModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(
                        SplashActivity.class.getCanonicalName() + " must be set");
            }
            return new SplashActivityInjectorImpl(this);
        }

        @Override
        public void seedInstance(SplashActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Per-activity builder for the country screen. The module can be left unset, but the
     * CountryActivity seed cannot.
     */
    private final class CountryActivityInjectorBuilder
            extends CountryActivitySubcomponent.Builder {
        private CountryActivity seedInstance;

        private CountryActivityModule module;

        @Override
        public CountryActivitySubcomponent build() {
            if (module == null) {
                this.module = new CountryActivityModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(
                        CountryActivity.class.getCanonicalName() + " must be set");
            }
            return new CountryActivityInjectorImpl(this);
        }

        @Override
        public void seedInstance(CountryActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Study screen builder. Note that its module type is StudyModule, which is the type the Study
     * subcomponent reads back in its initialize().
     */
    private final class StudyActivityInjectorBuilder
            extends StudyActivitySubcomponent.Builder {
        private StudyActivity seedInstance;

        private StudyModule module;

        @Override
        public StudyActivitySubcomponent build() {
            if (module == null) {
                this.module = new StudyModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(
                        StudyActivity.class.getCanonicalName() + " must be set");
            }
            return new StudyActivityInjectorImpl(this);
        }

        @Override
        public void seedInstance(StudyActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Language screen builder. Like the others, it is created anew by its provider for each
     * injection, so the seed field never outlives one activity.
     */
    private final class LanguageActivityInjectorBuilder
            extends LanguageActivitySubcomponent.Builder {
        private LanguageActivity seedInstance;

        private LanguageActivityModule module;

        @Override
        public LanguageActivitySubcomponent build() {
            if (module == null) {
                this.module = new LanguageActivityModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(
                        LanguageActivity.class.getCanonicalName() + " must be set");
            }
            return new LanguageActivityInjectorImpl(this);
        }

        @Override
        public void seedInstance(LanguageActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Sign types builder. The SignTypesModule it holds feeds both the view model factory and the
     * layout manager factory in the subcomponent.
     */
    private final class SignTypesActivityInjectorBuilder
            extends SignTypesActivitySubcomponent.Builder {
        private SignTypesActivity seedInstance;

        private SignTypesModule module;

        @Override
        public SignTypesActivitySubcomponent build() {
            if (module == null) {
                this.module = new SignTypesModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(
                        SignTypesActivity.class.getCanonicalName() + " must be set");
            }
            return new SignTypesActivityInjectorImpl(this);
        }

        @Override
        public void seedInstance(SignTypesActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Points list builder. It defaults the PointsListActivityModule and insists on the activity
     * seed.
     */
    private final class PointsListActivityInjectorBuilder
            extends PointsListActivitySubcomponent.Builder {
        private PointsListActivity seedInstance;

        private PointsListActivityModule module;

        @Override
        public PointsListActivitySubcomponent build() {
            if (module == null) {
                this.module = new PointsListActivityModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(
                        PointsListActivity.class.getCanonicalName() + " must be set");
            }
            return new PointsListActivityInjectorImpl(this);
        }

        @Override
        public void seedInstance(PointsListActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Main screen builder. build() fails fast with an IllegalStateException when no MainActivity
     * was seeded.
     */
    private final class MainActivityInjectorBuilder extends MainActivitySubcomponent.Builder {
        private MainActivity seedInstance;

        private MainActivityModule module;

        @Override
        public MainActivitySubcomponent build() {
            if (module == null) {
                this.module = new MainActivityModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(
                        MainActivity.class.getCanonicalName() + " must be set");
            }
            return new MainActivityInjectorImpl(this);
        }

        @Override
        public void seedInstance(MainActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Service builder with only a seed and no module field. build() therefore checks just that the
     * GulfFcmService instance was supplied.
     */
    private final class GulfFcmServiceInjectorBuilder
            extends GulfFcmServiceSubcomponent.Builder {
        private GulfFcmService seedInstance;

        @Override
        public GulfFcmServiceSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(
                        GulfFcmService.class.getCanonicalName() + " must be set");
            }
            return new GulfFcmServiceInjectorImpl(this);
        }

        @Override
        public void seedInstance(GulfFcmService instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Exam screen builder. The ExamActivityModule it carries is later passed to the exam view
     * model factory together with the data and resource singletons.
     */
    private final class ExamActivityInjectorBuilder extends ExamActivitySubcomponent.Builder {
        private ExamActivity seedInstance;

        private ExamActivityModule module;

        @Override
        public ExamActivitySubcomponent build() {
            if (module == null) {
                this.module = new ExamActivityModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(
                        ExamActivity.class.getCanonicalName() + " must be set");
            }
            return new ExamActivityInjectorImpl(this);
        }

        @Override
        public void seedInstance(ExamActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Exam type builder. Its module goes to a factory that returns an ExamTypeHandler rather than
     * a view model.
     */
    private final class ExamTypeActivityInjectorBuilder
            extends ExamTypeActivitySubcomponent.Builder {
        private ExamTypeActivity seedInstance;

        private ExamTypeActivityModule module;

        @Override
        public ExamTypeActivitySubcomponent build() {
            if (module == null) {
                this.module = new ExamTypeActivityModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(
                        ExamTypeActivity.class.getCanonicalName() + " must be set");
            }
            return new ExamTypeActivityInjectorImpl(this);
        }

        @Override
        public void seedInstance(ExamTypeActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Exam list builder. Its module serves both the list's layout manager and its view model in
     * the subcomponent.
     */
    private final class ExamListActivityInjectorBuilder
            extends ExamListActivitySubcomponent.Builder {
        private ExamListActivity seedInstance;

        private ExamListActivityModule module;

        @Override
        public ExamListActivitySubcomponent build() {
            if (module == null) {
                this.module = new ExamListActivityModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(
                        ExamListActivity.class.getCanonicalName() + " must be set");
            }
            return new ExamListActivityInjectorImpl(this);
        }

        @Override
        public void seedInstance(ExamListActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Review builder. Its ReviewActivityModule supplies both the ReviewPresenter and the review
     * layout manager.
     */
    private final class ReviewActivityInjectorBuilder
            extends ReviewActivitySubcomponent.Builder {
        private ReviewActivity seedInstance;

        private ReviewActivityModule module;

        @Override
        public ReviewActivitySubcomponent build() {
            if (module == null) {
                this.module = new ReviewActivityModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(
                        ReviewActivity.class.getCanonicalName() + " must be set");
            }
            return new ReviewActivityInjectorImpl(this);
        }

        @Override
        public void seedInstance(ReviewActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Signs list builder. It uses SignsListModule as its module type and requires a
     * SignsListActivity seed.
     */
    private final class SignsListActivityInjectorBuilder
            extends SignsListActivitySubcomponent.Builder {
        private SignsListActivity seedInstance;

        private SignsListModule module;

        @Override
        public SignsListActivitySubcomponent build() {
            if (module == null) {
                this.module = new SignsListModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(
                        SignsListActivity.class.getCanonicalName() + " must be set");
            }
            return new SignsListActivityInjectorImpl(this);
        }

        @Override
        public void seedInstance(SignsListActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Study card builder. It defaults StudyCardActivityModule and requires the StudyCardActivity
     * seed.
     */
    private final class StudyCardActivityInjectorBuilder
            extends StudyCardActivitySubcomponent.Builder {
        private StudyCardActivity seedInstance;

        private StudyCardActivityModule module;

        @Override
        public StudyCardActivitySubcomponent build() {
            if (module == null) {
                this.module = new StudyCardActivityModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(
                        StudyCardActivity.class.getCanonicalName() + " must be set");
            }
            return new StudyCardActivityInjectorImpl(this);
        }

        @Override
        public void seedInstance(StudyCardActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * The builder argument is not read, since the service has no module or seed-derived bindings.
     */
    private final class GulfFcmServiceInjectorImpl
            implements GulfFcmServiceSubcomponent {
        private GulfFcmServiceInjectorImpl(GulfFcmServiceInjectorBuilder builder) {
        }

        @Override
        public void inject(GulfFcmService fcmService) {
            this.injectGulfFcmService(fcmService);
        }

        /**
         * Every service instance receives the same Notifier, because notifierProvider is a
         * DoubleCheck singleton owned by the outer component.
         */
        private GulfFcmService injectGulfFcmService(GulfFcmService instance) {
            FcmServiceInjector.injectNotifier(instance, AppComponentImpl.this.notifierProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for one PremiumActivity. It keeps the builder's module and reads shared
     * singletons through the outer instance.
     */
    private final class PremiumActivityInjectorImpl implements PremiumActivitySubcomponent {
        private PremiumActivityModule module;

        private PremiumActivityInjectorImpl(PremiumActivityInjectorBuilder builder) {
            this.initialize(builder);
        }

        /**
         * Calls the module factory on every injection and caches nothing here. The DataRepository
         * passed in, however, is the shared singleton.
         */
        private PremiumViewModel getPremiumViewModel() {
            return PremiumPresenterFactory
                    .providePresenter(
                            module, AppComponentImpl.this.dataProvider.get());
        }

        /**
         * Copies the module out of the builder. The builder has already guaranteed it is non-null,
         * so later factory calls always get a module.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final PremiumActivityInjectorBuilder builder) {
            this.module = builder.module;
        }

        @Override
        public void inject(PremiumActivity premiumActivity) {
            injectPremiumActivity(premiumActivity);
        }

        /**
         * Sets two fields: a view model built for this activity and the component-wide
         * BillingProvider. The second is the same object across all PremiumActivity instances.
         */
        private PremiumActivity injectPremiumActivity(PremiumActivity instance) {
            PremiumInjector.injectPresenter(instance, getPremiumViewModel());
            PremiumInjector.injectPurchaseManager(instance, AppComponentImpl.this.premiumPresenterProvider.get());
            return instance;
        }
    }

    /**
     * Country screen subcomponent. It combines its own module with the shared data repository and
     * resource provider.
     */
    private final class CountryActivityInjectorImpl
            implements CountryActivitySubcomponent {
        private CountryActivityModule module;

        private CountryActivityInjectorImpl(CountryActivityInjectorBuilder builder) {
            this.initialize(builder);
        }

        /**
         * Needs both the DataRepository and the ResProvider singletons. Calling this before
         * initialize() completes would pass a null module to the factory.
         */
        private CountryViewModel getCountryViewModel() {
            return CountryPresenterFactory
                    .provideCountryPresenter(module, AppComponentImpl.this.dataProvider.get(), AppComponentImpl.this.resProviderProvider.get());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final CountryActivityInjectorBuilder builder) {
            this.module = builder.module;
        }

        @Override
        public void inject(CountryActivity countryActivity) {
            injectCountryActivity(countryActivity);
        }

        /**
         * The country screen has a single injected member, its presenter, which is built fresh
         * from getCountryViewModel().
         */
        private CountryActivity injectCountryActivity(CountryActivity instance) {
            CountryActivityInjector.injectPresenter(instance, getCountryViewModel());
            return instance;
        }
    }

    /**
     * Splash screen subcomponent. It depends only on the data repository, not on resources or
     * context.
     */
    private final class SplashActivityInjectorImpl
            implements SplashActivitySubcomponent {
        private SplashModule module;

        private SplashActivityInjectorImpl(SplashActivityInjectorBuilder builder) {
            this.initialize(builder);
        }

        /**
         * Builds the splash view model from the module and the shared DataRepository, with no
         * per-call caching.
         */
        private SplashViewModel getSplashViewModel() {
            return SplashPresenterFactory
                    .providePresenter(
                            module, AppComponentImpl.this.dataProvider.get());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final SplashActivityInjectorBuilder builder) {
            this.module = builder.module;
        }

        @Override
        public void inject(SplashActivity splashActivity) {
            injectSplashActivity(splashActivity);
        }

        /**
         * Sets the splash presenter. That is the only field this subcomponent fills.
         */
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            SplashInjector.injectPresenter(instance, getSplashViewModel());
            return instance;
        }
    }

    /**
     * Study screen subcomponent. It reads its module type as StudyModule, consistent with its
     * builder.
     */
    private final class StudyActivityInjectorImpl
            implements StudyActivitySubcomponent {
        private StudyModule module;

        private StudyActivityInjectorImpl(StudyActivityInjectorBuilder builder) {
            this.initialize(builder);
        }

        /**
         * One of the six factories that also receive the ResProvider singleton alongside the
         * repository.
         */
        private StudyViewModel getStudyViewModel() {
            return StudyPresenterFactory
                    .provideStudyPresenter(
                            module,
                            AppComponentImpl.this.dataProvider.get(),
                            AppComponentImpl.this.resProviderProvider.get());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final StudyActivityInjectorBuilder builder) {
            this.module = builder.module;
        }

        @Override
        public void inject(StudyActivity studyActivity) {
            injectStudyActivity(studyActivity);
        }

        /**
         * Uses StudyActivity_MembersInjector rather than an Injector class, but the effect is the
         * same single presenter assignment.
         */
        private StudyActivity injectStudyActivity(StudyActivity instance) {
            StudyActivity_MembersInjector.injectPresenter(instance, getStudyViewModel());
            return instance;
        }
    }

    /**
     * Language screen subcomponent, built per activity from a freshly seeded builder.
     */
    private final class LanguageActivityInjectorImpl
            implements LanguageActivitySubcomponent {
        private LanguageActivityModule module;

        private LanguageActivityInjectorImpl(LanguageActivityInjectorBuilder builder) {
            this.initialize(builder);
        }

        /**
         * Passes both the data and resource singletons to the language factory, so language data
         * and resource lookups share the same objects as the other screens.
         */
        private LanguageViewModel getLanguageViewModel() {
            return LanguagePresenterFactory
                    .providePresenter(module, AppComponentImpl.this.dataProvider.get(), AppComponentImpl.this.resProviderProvider.get());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final LanguageActivityInjectorBuilder builder) {
            this.module = builder.module;
        }

        @Override
        public void inject(LanguageActivity languageActivity) {
            injectLanguageActivity(languageActivity);
        }

        /**
         * Only the presenter is set. The activity receives no layout manager or billing
         * dependency.
         */
        private LanguageActivity injectLanguageActivity(
                LanguageActivity instance) {
            LanguageInjector.injectPresenter(instance, getLanguageViewModel());
            return instance;
        }
    }

    /**
     * Signs list subcomponent, which needs only the repository besides its module.
     */
    private final class SignsListActivityInjectorImpl
            implements SignsListActivitySubcomponent {
        private SignsListModule module;

        private SignsListActivityInjectorImpl(SignsListActivityInjectorBuilder builder) {
            this.initialize(builder);
        }

        /**
         * Produces the signs list view model from the module and the shared DataRepository on each
         * call.
         */
        private SignsListViewModel getSignsListViewModel() {
            return SignsListPresenterFactory
                    .provideSignsListPresenter(
                            module, AppComponentImpl.this.dataProvider.get());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final SignsListActivityInjectorBuilder builder) {
            this.module = builder.module;
        }

        @Override
        public void inject(SignsListActivity signsListActivity) {
            injectSignsListActivity(signsListActivity);
        }

        /**
         * Assigns the presenter through the signs list members injector and hands the same
         * instance back.
         */
        private SignsListActivity injectSignsListActivity(
                SignsListActivity instance) {
            SignsListActivity_MembersInjector.injectPresenter(
                    instance, getSignsListViewModel());
            return instance;
        }
    }

    /**
     * Study card subcomponent, the repository-only counterpart to the study screen.
     */
    private final class StudyCardActivityInjectorImpl
            implements StudyCardActivitySubcomponent {
        private StudyCardActivityModule module;

        private StudyCardActivityInjectorImpl(StudyCardActivityInjectorBuilder builder) {
            this.initialize(builder);
        }

        /**
         * Builds a study card view model per injection from the module and the DataRepository
         * singleton.
         */
        private StudyCardViewModel getStudyCardViewModel() {
            return StudyCardPresenterFactory
                    .provideStudyCardPresenter(
                            module, AppComponentImpl.this.dataProvider.get());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final StudyCardActivityInjectorBuilder builder) {
            this.module = builder.module;
        }

        @Override
        public void inject(StudyCardActivity studyCardActivity) {
            injectStudyCardActivity(studyCardActivity);
        }

        /**
         * Sets the study card presenter, the screen's single injected member.
         */
        private StudyCardActivity injectStudyCardActivity(
                StudyCardActivity instance) {
            StudyCardActivity_MembersInjector.injectPresenter(
                    instance, getStudyCardViewModel());
            return instance;
        }
    }

    /**
     * Review subcomponent, one of three that also inject a LinearLayoutManager.
     */
    private final class ReviewActivityInjectorImpl
            implements ReviewActivitySubcomponent {
        private ReviewActivityModule module;

        private ReviewActivityInjectorImpl(ReviewActivityInjectorBuilder builder) {
            this.initialize(builder);
        }

        /**
         * Returns a ReviewPresenter type rather than a view model, built from the module and the
         * DataRepository singleton.
         */
        private ReviewPresenter getReviewPresenter() {
            return ReviewPresenterFactory
                    .providePresenter(
                            module, AppComponentImpl.this.dataProvider.get());
        }

        /**
         * The layout manager is built from the component-wide Context, not from the
         * ReviewActivity. Because the factory is not wrapped in DoubleCheck, it is called on every
         * injection.
         */
        private LinearLayoutManager getLinearLayoutManager() {
            return ReviewLayoutManagerFactory
                    .provideLayoutManager(
                            module, AppComponentImpl.this.contextProvider.get());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ReviewActivityInjectorBuilder builder) {
            this.module = builder.module;
        }

        @Override
        public void inject(ReviewActivity reviewActivity) {
            injectReviewActivity(reviewActivity);
        }

        /**
         * Sets the presenter first and the layout manager second. The two are independent values,
         * each produced by its own factory call.
         */
        private ReviewActivity injectReviewActivity(ReviewActivity instance) {
            ReviewInjector.injectPresenter(instance, getReviewPresenter());
            ReviewInjector.injectLayoutManager(
                    instance, getLinearLayoutManager());
            return instance;
        }
    }

    /**
     * Points list subcomponent that depends only on its module and the repository.
     */
    private final class PointsListActivityInjectorImpl
            implements PointsListActivitySubcomponent {
        private PointsListActivityModule module;

        private PointsListActivityInjectorImpl(PointsListActivityInjectorBuilder builder) {
            this.initialize(builder);
        }

        /**
         * Calls the points list factory with the module and the shared DataRepository, with no
         * caching in this class.
         */
        private PointsListViewModel getPointsListViewModel() {
            return PointsListPresenterFactory
                    .providePointsListPresenter(
                            module, AppComponentImpl.this.dataProvider.get());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final PointsListActivityInjectorBuilder builder) {
            this.module = builder.module;
        }

        @Override
        public void inject(PointsListActivity pointsListActivity) {
            injectPointsListActivity(pointsListActivity);
        }

        /**
         * Writes the presenter through the points list members injector. That is the only field
         * this subcomponent fills.
         */
        private PointsListActivity injectPointsListActivity(
                PointsListActivity instance) {
            PointsListActivity_MembersInjector.injectPresenter(
                    instance, getPointsListViewModel());
            return instance;
        }
    }

    /**
     * Sign types subcomponent. It supplies a presenter that needs resources and a layout manager
     * that needs the Context.
     */
    private final class SignTypesActivityInjectorImpl
            implements SignTypesActivitySubcomponent {
        private SignTypesModule module;

        private SignTypesActivityInjectorImpl(SignTypesActivityInjectorBuilder builder) {
            this.initialize(builder);
        }

        /**
         * Receives data and resources together, so the sign type list can draw on both shared
         * singletons.
         */
        private SignTypesViewModel getSignTypesViewModel() {
            return SignTypesPresenterFactory
                    .provideSignTypesPresenter(
                            module,
                            AppComponentImpl.this.dataProvider.get(),
                            AppComponentImpl.this.resProviderProvider.get());
        }

        /**
         * Like the review screen, this layout manager comes from the application-level Context
         * singleton and a fresh factory call.
         */
        private LinearLayoutManager getLinearLayoutManager() {
            return SignTypesLayoutManagerFactory
                    .provideLayoutManager(
                            module, AppComponentImpl.this.contextProvider.get());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final SignTypesActivityInjectorBuilder builder) {
            this.module = builder.module;
        }

        @Override
        public void inject(SignTypesActivity signTypesActivity) {
            injectSignTypesActivity(signTypesActivity);
        }

        /**
         * Sets the presenter before the layout manager, using the sign types members injector for
         * both fields.
         */
        private SignTypesActivity injectSignTypesActivity(
                SignTypesActivity instance) {
            SignTypesActivity_MembersInjector.injectPresenter(
                    instance, getSignTypesViewModel());
            SignTypesActivity_MembersInjector.injectLayoutManager(
                    instance, getLinearLayoutManager());
            return instance;
        }
    }

    /**
     * Main screen subcomponent, which needs only the repository and its MainActivityModule.
     */
    private final class MainActivityInjectorImpl implements MainActivitySubcomponent {
        private MainActivityModule module;

        private MainActivityInjectorImpl(MainActivityInjectorBuilder builder) {
            this.initialize(builder);
        }

        /**
         * Builds the main view model anew for each injected MainActivity from the module and the
         * shared repository.
         */
        private MainViewModel getMainViewModel() {
            return MainPresenterFactory
                    .providePresenter(
                            module, AppComponentImpl.this.dataProvider.get());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final MainActivityInjectorBuilder builder) {
            this.module = builder.module;
        }

        @Override
        public void inject(MainActivity mainActivity) {
            injectMainActivity(mainActivity);
        }

        /**
         * The main screen receives just its presenter.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            MainInjector.injectPresenter(instance, getMainViewModel());
            return instance;
        }
    }

    /**
     * Exam type subcomponent. Its presenter field is typed as an ExamTypeHandler.
     */
    private final class ExamTypeActivityInjectorImpl
            implements ExamTypeActivitySubcomponent {
        private ExamTypeActivityModule module;

        private ExamTypeActivityInjectorImpl(ExamTypeActivityInjectorBuilder builder) {
            this.initialize(builder);
        }

        /**
         * Produces the ExamTypeHandler from the module and the DataRepository singleton. Nothing
         * here keeps the result between injections.
         */
        private ExamTypeHandler getExamTypeHandler() {
            return ExamTypePresenterFactory
                    .providePresenter(
                            module, AppComponentImpl.this.dataProvider.get());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ExamTypeActivityInjectorBuilder builder) {
            this.module = builder.module;
        }

        @Override
        public void inject(ExamTypeActivity examTypeActivity) {
            injectExamTypeActivity(examTypeActivity);
        }

        /**
         * Single assignment of the exam type presenter.
         */
        private ExamTypeActivity injectExamTypeActivity(
                ExamTypeActivity instance) {
            ExamTypeInjector.injectPresenter(instance, getExamTypeHandler());
            return instance;
        }
    }

    /**
     * Exam list subcomponent, injecting both a layout manager and a resource-aware view model.
     */
    private final class ExamListActivityInjectorImpl
            implements ExamListActivitySubcomponent {
        private ExamListActivityModule module;

        private ExamListActivityInjectorImpl(ExamListActivityInjectorBuilder builder) {
            this.initialize(builder);
        }

        /**
         * Layout manager for the exam list, built with the shared Context on every injection.
         */
        private LinearLayoutManager getLinearLayoutManager() {
            return ExamListLayoutManagerFactory
                    .provideLayoutManager(
                            module, AppComponentImpl.this.contextProvider.get());
        }

        /**
         * The exam list factory gets the module, the DataRepository and the ResProvider, all
         * resolved at the moment of injection.
         */
        private ExamListViewModel getExamListViewModel() {
            return ExamListPresenterFactory
                    .providePresenter(
                            module, AppComponentImpl.this.dataProvider.get(), AppComponentImpl.this.resProviderProvider.get());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ExamListActivityInjectorBuilder builder) {
            this.module = builder.module;
        }

        @Override
        public void inject(ExamListActivity examListActivity) {
            injectExamListActivity(examListActivity);
        }

        /**
         * Sets the layout manager before the presenter, which is the reverse of the review and
         * sign types screens. Each value comes from its own independent factory call.
         */
        private ExamListActivity injectExamListActivity(
                ExamListActivity instance) {
            ExamListInjector.injectLayoutManager(
                    instance, getLinearLayoutManager());
            ExamListInjector.injectPresenter(instance, getExamListViewModel());
            return instance;
        }
    }

    /**
     * Exam screen subcomponent, the last of the fourteen activity subcomponents. It uses both
     * shared data and resources.
     */
    private final class ExamActivityInjectorImpl implements ExamActivitySubcomponent {
        private ExamActivityModule module;

        private ExamActivityInjectorImpl(ExamActivityInjectorBuilder builder) {
            this.initialize(builder);
        }

        /**
         * Builds the exam view model from the module, the DataRepository singleton and the
         * ResProvider singleton on every injection.
         */
        private ExamViewModel getExamViewModel() {
            return ExamPresenterFactory
                    .provideExamPresenter(
                            module,
                            AppComponentImpl.this.dataProvider.get(),
                            AppComponentImpl.this.resProviderProvider.get());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ExamActivityInjectorBuilder builder) {
            this.module = builder.module;
        }

        @Override
        public void inject(ExamActivity examActivity) {
            injectExamActivity(examActivity);
        }

        /**
         * Sets the exam presenter. It is the only field this subcomponent writes on the
         * ExamActivity.
         */
        private ExamActivity injectExamActivity(
                ExamActivity instance) {
            ExamActivityInjector.injectPresenter(instance, getExamViewModel());
            return instance;
        }
    }
}
