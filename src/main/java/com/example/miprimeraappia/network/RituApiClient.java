package com.example.miprimeraappia.network;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import unnamed.BuiltInConverters;
import unnamed.CallbackExecutor;
import unnamed.DefaultFactories;
import unnamed.ErrorUtil;
import unnamed.JsonConverterFactory;
import unnamed.JsonMapper;
import unnamed.KotlinMetadata;
import unnamed.Platform;
import unnamed.Preconditions;
import unnamed.RestAdapter;
import unnamed.ServiceInvocationHandler;

@KotlinMetadata(d1 = {"\u0000 \n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u00c7\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u0011\u0010\b\u001a\u00020\t\u00a2\u0006\b\n\u0000\u001a\u0004\b\n\u0010\u000b\u00a8\u0006\f"}, d2 = {"Lcom/example/miprimeraappia/network/RituApiClient;", "", "<init>", "()V", "logging", "Lokhttp3/logging/HttpLoggingInterceptor;", "httpClient", "Lokhttp3/OkHttpClient;", "service", "Lcom/example/miprimeraappia/network/RituApiService;", "getService", "()Lcom/example/miprimeraappia/network/RituApiService;", "app"}, k = 1, mv = {2, 2, 0}, xi = 48)
public final class RituApiClient {
    public static final RituApiClient INSTANCE = new RituApiClient();
    private static final HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
    private static final OkHttpClient httpClient;
    private static final RituApiService service;
    public static final int $stable = 8;

    private RituApiClient() {
    }

    public final RituApiService getService() {
        return service;
    }

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new FirebaseAuthInterceptor()).addInterceptor(logging);
        builder.connectTimeout(15L, TimeUnit.SECONDS);
        builder.readTimeout(20L, TimeUnit.SECONDS);
        OkHttpClient okHttpClient = builder.build();
        httpClient = okHttpClient;
        RituApiService created = null;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        HttpUrl baseUrl = HttpUrl.get("https://service.example/api/v1/");
        List<String> pathSegments = baseUrl.pathSegments();
        // The base URL must end with a slash so endpoint paths resolve below it
        if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
            converterFactories.add(new JsonConverterFactory(new JsonMapper()));
            CallbackExecutor callbackExecutor = Platform.callbackExecutor;
            DefaultFactories defaultFactories = Platform.defaultFactories;
            ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
            List defaultCallAdapterFactories = defaultFactories.defaultCallAdapterFactories(callbackExecutor);
            allCallAdapterFactories.addAll(defaultCallAdapterFactories);
            List defaultConverterFactories = defaultFactories.defaultConverterFactories();
            ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + defaultConverterFactories.size());
            allConverterFactories.add(new BuiltInConverters(0));
            allConverterFactories.addAll(converterFactories);
            allConverterFactories.addAll(defaultConverterFactories);
            RestAdapter restAdapter = new RestAdapter(okHttpClient, baseUrl,
                    Collections.unmodifiableList(allConverterFactories),
                    Collections.unmodifiableList(allCallAdapterFactories), callbackExecutor);
            if (RituApiService.class.isInterface()) {
                // Reject type parameters on the service interface and on any interface it extends
                ArrayDeque<Class<?>> interfaces = new ArrayDeque<>(1);
                interfaces.add(RituApiService.class);
                while (!interfaces.isEmpty()) {
                    Class<?> candidate = interfaces.removeFirst();
                    if (candidate.getTypeParameters().length != 0) {
                        StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                        message.append(candidate.getName());
                        if (candidate != RituApiService.class) {
                            message.append(" which is an interface of ");
                            message.append(RituApiService.class.getName());
                        }
                        throw new IllegalArgumentException(message.toString());
                    }
                    Collections.addAll(interfaces, candidate.getInterfaces());
                }
                Object proxy = Proxy.newProxyInstance(RituApiService.class.getClassLoader(),
                        new Class[]{RituApiService.class}, new ServiceInvocationHandler(restAdapter));
                created = (RituApiService) proxy;
            } else {
                Preconditions.fail("API declarations must be interfaces.");
            }
        } else {
            ErrorUtil.fail(baseUrl, "baseUrl must end in /: ");
        }
        service = created;
    }
}
