/*
 * Kotlin property reference bound to a KClass that yields its simple name. PlayerServiceImpl uses
 * it to name an unsupported item class in its error text.
 */
package app.logging2;

import kotlin.jvm.internal.PropertyReference0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

public final class SimpleNameProperty extends PropertyReference0 {
    public SimpleNameProperty(KClass kClass) {
        super(kClass);
    }

    @Override
    public Object get() {
        // receiver is the KClass passed to the constructor. getName, getOwner and getSignature
        // describe KClass.simpleName to Kotlin reflection.
        return ((KClass) receiver).getSimpleName();
    }

    @Override
    public String getName() {
        return "simpleName";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(KClass.class);
    }

    @Override
    public String getSignature() {
        return "getSimpleName()Ljava/lang/String;";
    }
}
