/*
 * Turns positional argument lists into calls on the provider returned by
 * ServiceLocator.getInstance().getProvider(). The static methods choose an argument layout from
 * the list size and the runtime type of the leading elements. They then pass a class, an optional
 * parent or instance, Options and a value to create, createAll, resolve, invoke or invokeWithArgs.
 * The instance methods read a target, a Function and an optional trailing argument list, and wrap
 * them into a Task through Function.toTask. They submit that Task, and executeValue and
 * executeValues read results back with Deferred.get.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public final class ObjectFunctions extends ArgumentReader {
    /**
     * Expects a List at index 0 and an Integer at index 1; a null in the second slot makes
     * intValue throw NullPointerException.
     */
    public static Function.Arguments createEntry(List<Object> arguments) {
        List list = getArgAs(arguments, 0, List.class);
        int priority = getArgAs(arguments, 1, Integer.class).intValue();
        return new Function.Arguments(list, priority);
    }

    public static Object invokeMethod(List<Object> arguments) {
        Class<?> objectClass = null;
        Options options = null;
        Object value = null;
        Object parent = null;


        int argSize = arguments.size();
        // Sizes other than 2, 3 or 4 match no case, so create still runs with every field left
        // null.
        switch (argSize) {
            case 4:
                objectClass = getArgAs(arguments, 0, Class.class);
                parent = getArgAs(arguments, 1, Object.class);
                options = getArgAs(arguments, 2, Options.class);
                value = getArgAs(arguments, 3, Object.class);
                break;

            case 3:
                // With three arguments and a Class first, the second element decides the layout:
                // Options gives (class, options, value), anything else gives (class, parent,
                // options).
                if (arguments.get(0) instanceof Class) {
                    objectClass = getArgAs(arguments, 0, Class.class);
                    if (!(arguments.get(1) instanceof Options)) {
                        parent = getArgAs(arguments, 1, Object.class);
                        options = getArgAs(arguments, 2, Options.class);
                    } else {
                        options = getArgAs(arguments, 1, Options.class);
                        value = getArgAs(arguments, 2, Object.class);
                    }
                } else {
                    // Without a leading Class, the class is taken from the parent itself, so a
                    // null first element throws NullPointerException at getClass here.
                    parent = getArgAs(arguments, 0, Object.class);
                    objectClass = parent.getClass();
                    options = getArgAs(arguments, 1, Options.class);
                    value = getArgAs(arguments, 2, Object.class);
                }
                break;

            case 2:
                if (arguments.get(0) instanceof Class) {
                    objectClass = getArgAs(arguments, 0, Class.class);
                } else {
                    parent = getArgAs(arguments, 0, Object.class);
                    // Unlike the three-argument case, a null first element yields a null class
                    // instead of an exception.
                    objectClass = parent != null ? parent.getClass() : null;
                }

                options = getArgAs(arguments, 1, Options.class);
                break;
        }

        return ServiceLocator.getInstance().getProvider().create(objectClass, parent, options, value);
    }

    public static List<Object> invokeList(List<Object> arguments) {
        Class<?> objectClass = null;
        Options options = null;
        Object instance = null;
        int argSize = arguments.size();
        // Mirrors invokeMethod without a value slot; any size other than 2 or 3 calls createAll
        // with all nulls.
        switch (argSize) {
            case 3:
                if (arguments.get(0) instanceof Class) {
                    objectClass = getArgAs(arguments, 0, Class.class);
                    if (arguments.get(1) instanceof Options) {
                        options = getArgAs(arguments, 1, Options.class);
                    } else {
                        instance = getArgAs(arguments, 1, Object.class);
                        options = getArgAs(arguments, 2, Options.class);
                    }
                } else {
                    instance = getArgAs(arguments, 0, Object.class);
                    objectClass = instance.getClass();
                    options = getArgAs(arguments, 1, Options.class);
                }
                break;

            case 2:
                if (arguments.get(0) instanceof Class) {
                    objectClass = getArgAs(arguments, 0, Class.class);
                } else {
                    instance = getArgAs(arguments, 0, Object.class);
                    objectClass = instance != null ? instance.getClass() : null;
                }
                options = getArgAs(arguments, 1, Options.class);
                break;
        }

        return ServiceLocator.getInstance().getProvider().createAll(objectClass, instance, options);
    }

    public static String invokeString(List<Object> arguments) {
        // A leading Class means a lookup by class and String key. Otherwise the second element
        // picks the call: a List or a JSONArray goes to invokeWithArgs, and anything else is read
        // as a method name String.
        if (arguments.get(0) instanceof Class) {
            Class<?> clazz = getArgAs(arguments, 0, Class.class);
            String key = getArgAs(arguments, 1, String.class);

            return ServiceLocator.getInstance().getProvider().resolve(clazz, key);
        }

        Object instance = getArgAs(arguments, 0, Object.class);
        if (arguments.get(1) instanceof List) {
            List args = getArgAs(arguments, 1, List.class);
            // The List is wrapped into a JSONArray so both argument forms reach the same provider
            // method.
            JSONArray jsonArgs = new JSONArray(args);

            return ServiceLocator.getInstance().getProvider().invokeWithArgs(instance, jsonArgs);
        }

        if (arguments.get(1) instanceof JSONArray) {
            JSONArray args = getArgAs(arguments, 1, JSONArray.class);
            return ServiceLocator.getInstance().getProvider().invokeWithArgs(instance, args);
        }

        String methodName = getArgAs(arguments, 1, String.class);
        return ServiceLocator.getInstance().getProvider().invoke(instance, methodName);
    }

    public final Object executeValue(Scope scope, Context context, List<Object> args) {
        Deferred task = createTask(scope, context, args);
        // Returns null both when createTask returned null because no Function was supplied and
        // when the task's own result is null.
        return task != null ? task.get() : null;
    }

    public final List<Object> executeValues(Scope scope, Context context, List<Object> args) {
        List<Object> res = new ArrayList<>();

        List<Deferred> pendingTasks = executeAll(scope, context, args);
        for (Deferred task : pendingTasks) {
            // Null entries are skipped, so the result can be shorter than the list of submitted
            // tasks.
            if (task != null) {
                res.add(task.get());
            }
        }

        return res;
    }

    public final List<Deferred> executeAll(Scope scope, Context context, List<Object> args) {
        Object instance = getArgAs(args, 0, Object.class);
        Function func = getArgAs(args, 1, Function.class);
        // A missing third element gives an empty argument list, so the function can be called
        // without arguments.
        List<Object> funcArgs = getList(args, 2);

        // Without a Function, nothing is submitted and null is returned.
        if (func != null) {
            // The callback carries the function, scope, context and argument list; submitAll
            // returns one Deferred per task it creates for the instance.
            Task task = func.toTask(new ObjectFunctions$2(func, scope, context, funcArgs));
            return ServiceLocator.getInstance().getProvider().submitAll(instance, task);
        }

        return null;
    }

    public final <T> Deferred<T> createTask(Scope scope, Context context, List<Object> args) {
        Object instance = getArgAs(args, 0, Object.class);
        Function func = getArgAs(args, 1, Function.class);
        List<Object> funcArgs = getList(args, 2);

        if (func != null) {
            // Same steps as executeAll, but submit returns a single Deferred instead of a list.
            Task task = func.toTask(new ObjectFunctions$1(func, scope, context, funcArgs));
            return ServiceLocator.getInstance().getProvider().submit(instance, task);
        }

        return null;
    }
}
