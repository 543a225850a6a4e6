package garsaro.family.family.ui.activity;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;
import javax.inject.Provider;

public final class StudentCardActivityMembersInjector implements MembersInjector<StudentCardActivity> {
    private final Provider<Api> apiProvider;
    public StudentCardActivityMembersInjector(Provider<Api> apiProvider) {
        // The assert runs only when assertions are enabled; otherwise a null provider is stored
        // and fails later, inside injectMembers().
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }
    public static MembersInjector<StudentCardActivity> create(Provider<Api> apiProvider) {
        return new StudentCardActivityMembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(StudentCardActivity instance) {
        // Rejecting a null activity here gives a clear message instead of a failure on the api
        // assignment below.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.api = apiProvider.get();    }
}
