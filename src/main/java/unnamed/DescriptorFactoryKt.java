/*
 * Builds descriptors for property getters and setters, the synthesized valueOf and values members
 * of an enum, a receiver parameter and a default constructor, and recognises those enum members
 * again. The accessor factories form chains: each shorter overload fills one default (the
 * property's source element, then its visibility) and delegates to the longest, so changes to how
 * accessors are built belong in createDescriptorImpl and createDescriptorWithVisibilityAndInit.
 * The enum builders and the isValueOfMethod and isValuesMethod checks agree on the SYNTHESIZED
 * kind and the DescriptorUtils names.
 */
package unnamed;

import java.util.Collections;

public class DescriptorFactoryKt {
    @NotNull
    public static PropertyGetterDescriptorImpl createGetterDescriptor(@NotNull PropertyDescriptor descriptor, @NotNull Annotations name) {
        // Passes the fixed flag triple true, false, false and, through createDescriptorWithFlags,
        // the property's own source element.
        return createDescriptorWithFlags(descriptor, name, true, false, false);
    }

    @NotNull
    public static PropertySetterDescriptorImpl createSetterDescriptor(@NotNull PropertyDescriptor descriptor, @NotNull Annotations name) {
        // Same flag triple as the getter; the visibility is copied from the property one step down
        // the chain.
        return createDescriptorWithVisibility(descriptor, name, true, false, false, descriptor.getSource());
    }

    @NotNull
    public static SimpleFunctionDescriptor createValueOfMethod(@NotNull ClassDescriptor enumClass) {
        SimpleFunctionDescriptorImpl f = SimpleFunctionDescriptorImpl.create(enumClass, Annotations.Companion.getEMPTY(), DescriptorUtils.ENUM_VALUE_OF, CallableMemberDescriptor.Kind.SYNTHESIZED, enumClass.getSource());
        // A single parameter at index 0, named value and typed as the built-in String, so the
        // synthesized member takes one string.
        ValueParameterDescriptorImpl parameter = new ValueParameterDescriptorImpl(f, null, 0, Annotations.Companion.getEMPTY(), Name.identifier("value"), DescriptorUtilsKt.getBuiltIns(enumClass).getStringType(), false, false, false, null, enumClass.getSource());
        // Null receivers and no type parameters; the result type is the enum's own default type,
        // and the member is final and public.
        return f.initialize(null, null,
                Collections.emptyList(),
                Collections.singletonList(parameter),
                enumClass.getDefaultType(),
                Modality.FINAL,
                DescriptorVisibilities.PUBLIC);
    }

    @NotNull
    public static SimpleFunctionDescriptor createValuesMethod(@NotNull ClassDescriptor enumClass) {
        SimpleFunctionDescriptorImpl f = SimpleFunctionDescriptorImpl.create(enumClass, Annotations.Companion.getEMPTY(), DescriptorUtils.ENUM_VALUES, CallableMemberDescriptor.Kind.SYNTHESIZED, enumClass.getSource());
        // No parameters; the return type is an invariant array of the enum's default type.
        return f.initialize(null, null,
                Collections.emptyList(),
                Collections.emptyList(),
                DescriptorUtilsKt.getBuiltIns(enumClass).getArrayType(Variance.INVARIANT, enumClass.getDefaultType()),
                Modality.FINAL,
                DescriptorVisibilities.PUBLIC);
    }

    @Nullable4
    public static ReceiverParameterDescriptor createConstructorFromTypeAlias(@NotNull CallableDescriptor typeAliasDescriptor, @Nullable4 ResolvedType valueParameter) {
        // Yields null when valueParameter is null; otherwise the type is wrapped in an
        // ExtensionReceiver owned by the given descriptor.
        return valueParameter != null ? new ReceiverParameterDescriptorImpl(typeAliasDescriptor, new ExtensionReceiver(typeAliasDescriptor, valueParameter, null)) : null;
    }

    @NotNull
    public static PropertyGetterDescriptorImpl createDescriptorWithFlags(@NotNull PropertyDescriptor descriptor, @NotNull Annotations name, boolean updateFlag, boolean deletedFlag, boolean synthesizedFlag) {
        return createDescriptorImpl(descriptor, name, updateFlag, deletedFlag, synthesizedFlag, descriptor.getSource());
    }

    @NotNull
    public static PropertyGetterDescriptorImpl createDescriptorImpl(@NotNull PropertyDescriptor descriptor, @NotNull Annotations name, boolean updateFlag, boolean deletedFlag, boolean synthesizedFlag, @NotNull SourceElement annotations) {
        // Modality and visibility are copied from the property and the kind is always DECLARATION,
        // whatever the caller passes.
        return new PropertyGetterDescriptorImpl(descriptor, name, descriptor.getModality(), descriptor.getVisibility(), updateFlag, deletedFlag, synthesizedFlag, CallableMemberDescriptor.Kind.DECLARATION, null, annotations);
    }

    @NotNull
    public static ClassConstructorDescriptorImpl createDefaultConstructorDescriptor(@NotNull ClassDescriptor klass, @NotNull SourceElement annotations) {
        return new DefaultConstructorDescriptor(klass, annotations);
    }

    @NotNull
    public static PropertySetterDescriptorImpl createDescriptorWithVisibility(@NotNull PropertyDescriptor descriptor, @NotNull Annotations name, boolean updateFlag, boolean deletedFlag, boolean synthesizedFlag, @NotNull SourceElement annotations) {
        return createDescriptorWithVisibilityAndInit(descriptor, name, updateFlag, deletedFlag, synthesizedFlag, descriptor.getVisibility(), annotations);
    }

    @NotNull
    public static PropertySetterDescriptorImpl createDescriptorWithVisibilityAndInit(@NotNull PropertyDescriptor descriptor, @NotNull Annotations name, boolean updateFlag, boolean deletedFlag, boolean synthesizedFlag, @NotNull DescriptorVisibility visibility, @NotNull SourceElement annotations) {
        PropertySetterDescriptorImpl setter = new PropertySetterDescriptorImpl(descriptor, name, descriptor.getModality(), visibility, updateFlag, deletedFlag, synthesizedFlag, CallableMemberDescriptor.Kind.DECLARATION, null, annotations);
        // The setter is run through initializeDefault before it is returned; the getter path has
        // no such step.
        setter.initializeDefault();
        return setter;
    }

    private static boolean isSyntheticEnumMember(@NotNull FunctionDescriptor descriptor) {
        // Both conditions are needed: a function merely named valueOf in an enum has kind
        // DECLARATION, and a synthesized one outside an enum class fails the container check.
        return descriptor.getKind() == CallableMemberDescriptor.Kind.SYNTHESIZED && DescriptorUtils.isEnumClass(descriptor.getContainingDeclaration());
    }

    public static boolean isValueOfMethod(@NotNull FunctionDescriptor descriptor) {
        return descriptor.getName().equals(DescriptorUtils.ENUM_VALUE_OF) && isSyntheticEnumMember(descriptor);
    }

    public static boolean isValuesMethod(@NotNull FunctionDescriptor descriptor) {
        return descriptor.getName().equals(DescriptorUtils.ENUM_VALUES) && isSyntheticEnumMember(descriptor);
    }

    public static class DefaultConstructorDescriptor extends ClassConstructorDescriptorImpl {
        public DefaultConstructorDescriptor(@NotNull ClassDescriptor klass, @NotNull SourceElement nonNullAnnotations) {
            super(klass, null, Annotations.Companion.getEMPTY(), true, CallableMemberDescriptor.Kind.DECLARATION, nonNullAnnotations);
            // No value parameters; the visibility is whatever DescriptorUtils gives as the default
            // constructor visibility for the class.
            initialize(Collections.emptyList(), DescriptorUtils.getDefaultConstructorVisibility(klass));
        }
    }
}
