package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Stand-in for ARouter (com.alibaba:arouter-api), which finds its routes by scanning the installed
 * dex files that this host lacks. This one finds them at init(): every class of the app's package
 * in its compiled class folders that carries @Route. Screens are started with their extras and
 * flags; providers are created once and given init(Context).
 */
public final class ARouter {

    private static final ARouter instance = new ARouter();

    private Context context;
    private final Map<String, Class<?>> routes = new HashMap<>();
    private final Map<Class<?>, IProvider> providers = new HashMap<>();

    public static ARouter getInstance() {
        return instance;
    }

    public static synchronized void init(Application application) {
        instance.context = application;
        instance.routes.clear();
        instance.providers.clear();
        ClassLoader loader = application.getClassLoader();
        String pkg = application.getPackageName().replace('.', '/');
        try {
            Enumeration<URL> dirs = loader.getResources(pkg);
            while (dirs.hasMoreElements()) {
                Path dir = Paths.get(dirs.nextElement().toURI());
                Path root = dir;
                for (String segment : pkg.split("/")) {
                    root = root.getParent();
                }
                final Path base = root;
                List<String> names;
                try (Stream<Path> files = Files.walk(dir)) {
                    names = files.map(f -> base.relativize(f).toString())
                            .filter(f -> f.endsWith(".class"))
                            .map(f -> f.substring(0, f.length() - 6).replace(File.separatorChar, '.'))
                            .collect(Collectors.toList());
                }
                for (String name : names) {
                    Class<?> cls = Class.forName(name, false, loader);
                    Route route = cls.getAnnotation(Route.class);
                    if (route != null) {
                        instance.routes.put(route.path(), cls);
                    }
                }
            }
        } catch (IOException | URISyntaxException | ClassNotFoundException e) {
            throw new IllegalStateException("ARouter: cannot read the app's classes", e);
        }
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** The provider whose class implements the service, created and initialised once. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T navigation(Class<? extends T> service) {
        for (Class<?> route : routes.values()) {
            if (service.isAssignableFrom(route)) {
                IProvider provider = providers.get(route);
                if (provider == null) {
                    try {
                        provider = (IProvider) route.getDeclaredConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("ARouter: cannot create " + route, e);
                    }
                    provider.init(context);
                    providers.put(route, provider);
                }
                return (T) provider;
            }
        }
        return null;
    }

    /** Starts the screen of the postcard's path; from a context that is no Activity, in a new task. */
    public Object navigation(Context context, Postcard postcard) {
        Intent intent = new Intent(context, routes.get(postcard.getPath()));
        intent.putExtras(postcard.getExtras());
        intent.setFlags(postcard.getFlags());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return null;
    }
}
