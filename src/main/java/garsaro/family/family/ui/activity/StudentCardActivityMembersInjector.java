package garsaro.family.family.ui.activity;

import a.a_2;

import garsaro.family.family.net.okhttp.Api;

public final class StudentCardActivityMembersInjector implements a_2<StudentCardActivity> {
    private final javax.a.a_2<Api> apiProvider;
    public StudentCardActivityMembersInjector(javax.a.a_2<Api> apiProvider) {
        // The assert runs only when assertions are enabled; otherwise a null provider is stored
        // and fails later, inside a().
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }
    public static a_2<StudentCardActivity> create(javax.a.a_2<Api> apiProvider) {
        return new StudentCardActivityMembersInjector(apiProvider);
    }

    @Override
    public void a(StudentCardActivity instance) {
        // Rejecting a null activity here gives a clear message instead of a failure on the api
        // assignment below.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.api = apiProvider.a();    }
}
