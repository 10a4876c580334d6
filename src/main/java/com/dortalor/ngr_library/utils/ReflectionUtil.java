package com.dortalor.ngr_library.utils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 反射
 */

public class ReflectionUtil {
    /**
     * 循环向上转型, 获取类的 DeclaredMethod
     * @param clazz 对象
     * @param methodName 方法名
     * @return 方法
     */
    public static Method getDeclaredMethod(Object clazz, String methodName, Class<?> ... parameterTypes){
        // Walks from the runtime class up to, but not including, Object, so methods declared only
        // on Object are never found. A null object throws NullPointerException from getClass().
        Method method = null ;

        for(Class<?> clazz2 = clazz.getClass() ; clazz2 != Object.class ; clazz2 = clazz2.getSuperclass()) {
            // A miss on one class throws, and the exception is swallowed so the search can go on
            // to the superclass. The first match, nearest the runtime class, wins.
            try {
                method = clazz2.getDeclaredMethod(methodName, parameterTypes) ;
                return method ;
            } catch (Exception e) {
                //这里甚么都不能抛出去。
                //如果这里的异常打印或者往外抛，则就不会进入
            }
        }

        return null;
    }
    /**
     * 循环向上转型, 只在指定的类上获取 DeclaredMethod
     * @param clazz 对象
     * @param fatherClazz 父类
     * @param methodName 方法名
     * @return 方法
     */
    public static Method getDeclaredMethod(Object clazz, Class fatherClazz,String methodName, Class<?> ... parameterTypes){
        Method method = null ;

        // Only the class identical to fatherClazz is tried. If fatherClazz is not in the object's
        // chain, or is Object, the result is null.
        for(Class<?> clazz2 = clazz.getClass() ; clazz2 != Object.class ; clazz2 = clazz2.getSuperclass()) {
            if(fatherClazz == clazz2){
                try {
                    method = clazz2.getDeclaredMethod(methodName, parameterTypes) ;
                    return method ;
                } catch (Exception e) {
                    //这里甚么都不能抛出去。
                    //如果这里的异常打印或者往外抛，则就不会进入
                }
            }
        }

        return null;
    }

    /**
     * 执行某个方法
     * @param clazz 对象
     * @param fatherClazz 父类
     * @param methodName 方法名
     * @param parameterTypes 参数列表
     * @param parameterValues 参数值列表
     * @return 方法的返回值
     */
    public static Object invokeMethod(Object clazz, Class fatherClazz,String methodName, Class<?>[] parameterTypes, Object[] parameterValues){
        // Returns null both when the method is missing or the call fails, and when the method
        // itself returns null or is void. Callers cannot tell these apart.
        Method method = getDeclaredMethod(clazz,fatherClazz,methodName,parameterTypes) ;
        if(method != null){
            // Needed so private and protected methods can be called.
            method.setAccessible(true) ;
            try {
                return method.invoke(clazz, parameterValues);
            } catch (IllegalArgumentException  e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return null ;
    }
    /**
     * 执行某个方法
     * @param clazz 对象
     * @param methodName 方法名
     * @param parameterTypes 参数列表
     * @param parameterValues 参数值列表
     * @return 方法的返回值
     */
    public static Object invokeMethod(Object clazz, String methodName, Class<?>[] parameterTypes, Object[] parameterValues){
        Method method = getDeclaredMethod(clazz,methodName,parameterTypes) ;
        if(method != null){
            method.setAccessible(true) ;
            try {
                return method.invoke(clazz, parameterValues);
            } catch (IllegalArgumentException  e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return null ;
    }


    /**
     * 循环向上转型, 获取类的 DeclaredField
     * @param clazz 对象
     * @param fieldName 字段名
     * @return 字段
     */
    public static Field getDeclaredField(Object clazz, String fieldName){
        Field field = null ;

        // Same upward walk as getDeclaredMethod. Fields declared on Object are not searched, and
        // the nearest declaring class wins.
        for(Class<?> clazz2 = clazz.getClass() ; clazz2 != Object.class ; clazz2 = clazz2.getSuperclass()) {
            try {
                field = clazz2.getDeclaredField(fieldName) ;
                return field ;
            } catch (Exception e) {
                //这里甚么都不能抛出去。
                //如果这里的异常打印或者往外抛，则就不会进入
            }
        }

        return null;
    }

    /**
     * 设置某个字段的值
     * @param clazz 对象
     * @param fieldName 字段名
     * @param value 值
     */
    public static void setFieldValue(Object clazz,String fieldName,Object value){
        // Precondition: the field must exist below Object. Otherwise getDeclaredField returns null
        // and setAccessible throws NullPointerException.
        Field field = getDeclaredField(clazz,fieldName) ;
        field.setAccessible(true) ;
        try {
            field.set(clazz,value);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
    /**
     * 获取某个字段的值
     * @param clazz 对象
     * @param fieldName 字段名
     * @return 该字段的值
     */
    public static Object getFieldValue(Object clazz,String fieldName){
        // Same precondition as setFieldValue. A missing field fails here rather than returning
        // null.
        Field field = getDeclaredField(clazz,fieldName) ;
        field.setAccessible(true) ;
        try {
            return field.get(clazz) ;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null ;
    }

}
