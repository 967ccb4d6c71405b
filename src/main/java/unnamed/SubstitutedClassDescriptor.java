/*
 * Presents another class descriptor as seen through a type substitution. Flag and identity queries
 * such as name, kind, modality and visibility go straight to the wrapped descriptor.
 * Type-dependent results (type constructor, member scopes, constructors, default type and declared
 * type parameters) are rebuilt with a substitutor over copied type parameters. That substitutor is
 * made lazily by getSubstitution, which also fills substitutedParameters and nonTrivialParameters,
 * so methods reading those lists call it first. For an empty substitutor, several of these methods
 * skip the work and return the wrapped descriptor's results.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SubstitutedClassDescriptor implements ClassDescriptor {
    /**
     * The wrapped descriptor that most queries are forwarded to.
     */
    private final ClassDescriptor original;
    /**
     * The outer substitution as given; its isEmpty result selects the shortcut paths.
     */
    private final TypeSubstitutor substitutor;

    /**
     * Null until getSubstitution first runs. After that it is either substitutor itself or the one
     * built over copied parameters.
     */
    private TypeSubstitutor substitution;
    /**
     * Filled during getSubstitution only when substitutor is non-empty; getTypeConstructor uses it
     * as the parameter list.
     */
    private List<TypeParameterDescriptor> substitutedParameters;

    /**
     * The entries of substitutedParameters whose isTrivial is false, returned by
     * getDeclaredTypeParameters.
     */
    private List<TypeParameterDescriptor> nonTrivialParameters;

    /**
     * Built once by getTypeConstructor for a non-empty substitutor, then reused.
     */
    private TypeConstructor cachedTypeConstructor;


    public SubstitutedClassDescriptor(ClassDescriptor original, TypeSubstitutor substitutor) {
        this.original = original;
        this.substitutor = substitutor;
    }

    // Lazily builds the substitutor for this descriptor's own type parameters.
    private TypeSubstitutor getSubstitution() {
        if (substitution == null) {
            // No substitution to apply, so the given substitutor is reused and no parameter copies
            // are made.
            if (this.substitutor.isEmpty()) {
                this.substitution = this.substitutor;
            }
            else {
                List<TypeParameterDescriptor>
                    parameters = this.original.getTypeConstructor().getParameters();
                this.substitutedParameters =
                    new ArrayList<TypeParameterDescriptor>(parameters.size());
                // The factory gets the original parameters, the outer substitution, this
                // descriptor as the new owner, and the empty list that later serves as this
                // descriptor's parameters.
                this.substitution = TypeSubstitutorFactory.create(parameters,
                    this.substitutor.getSubstitution(), this, this.substitutedParameters);
                this.nonTrivialParameters =
                    CollectionUtils.filter(substitutedParameters, new Function1<TypeParameterDescriptor, Boolean>() {
                        @Override
                        public Boolean invoke(TypeParameterDescriptor typeParameter) {
                            return !typeParameter.isTrivial();
                        }
                    });
            }
        }
        return this.substitution;
    }


    @Override
    public boolean isExpect() {
        return this.original.isExpect();
    }

    @Override
    public boolean isCompanionObject() {
        return this.original.isCompanionObject();
    }

    @Override
    public boolean isData() {
        return this.original.isData();
    }

    @NotNull
    @Override
    public ConstructorDescriptor getUnsubstitutedPrimaryConstructor() {
        // No primary constructor is exposed: every call throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }
    @NotNull
    @Override
    public ClassDescriptor substitute(@NotNull TypeSubstitutor substitutor) {
        // An empty substitution changes nothing, so this descriptor is returned without another
        // wrapper.
        if (substitutor.isEmpty()) {
            return this;
        }
        // The new wrapper nests this one as its original and chains the incoming substitution with
        // this descriptor's own.
        return new SubstitutedClassDescriptor(this,
            TypeSubstitutor.createChainedSubstitutor(substitutor.getSubstitution(), getSubstitution().getSubstitution()));
    }

    @Override
    public <R, D> R accept(DeclarationDescriptorVisitor<R, D> visitor, D data) {
        return visitor.visitClassDescriptor(this, data);
    }

    @Override
    public boolean isInline() {
        return this.original.isInline();
    }

    @Nullable
    @Override
    public CallableMemberDescriptor getCompanionObjectDescriptor() {
        return this.original.getCompanionObjectDescriptor();
    }

    @NotNull
    @Override
    public MemberScope getStaticScope() {
        return this.original.getStaticScope();
    }

    @Override
    public ClassDescriptor getOriginal() {
        // Forwards to the wrapped descriptor's getOriginal, so nested wrappers resolve through
        // each layer instead of returning the immediate wrapped descriptor.
        return this.original.getOriginal();
    }

    @NotNull
    @Override
    public DeclarationDescriptor getContainingDeclaration() {
        return this.original.getContainingDeclaration();
    }

    @NotNull
    @Override
    public MemberScope getMemberScope(@NotNull TypeSubstitution typeSubstitution) {
        // The wrapped scope is fetched first and wrapped in a SubstitutingScope only when there is
        // something to substitute.
        MemberScope memberScope = this.original.getMemberScope(typeSubstitution);
        if (this.substitutor.isEmpty()) {
            return memberScope;
        }
        return new SubstitutingScope(memberScope, this.getSubstitution());
    }

    @NotNull
    @Override
    public Annotations getAnnotations() {
        return this.original.getAnnotations();
    }

    @NotNull
    @Override
    public Name getName() {
        return this.original.getName();
    }

    @NotNull
    @Override
    public DescriptorVisibility getVisibility() {
        return this.original.getVisibility();
    }

    @NotNull
    @Override
    public Collection<CallableMemberDescriptor> getConstructors() {
        Collection<CallableMemberDescriptor> constructors = this.original.getConstructors();
        Collection<CallableMemberDescriptor> substitutedConstructors =
            new ArrayList<CallableMemberDescriptor>(constructors.size());
        for (CallableMemberDescriptor constructor: constructors) {
            // Each constructor is copied with this descriptor as owner, keeping its modality,
            // visibility and kind, and then substituted.
            substitutedConstructors.add(constructor.copy(this, constructor.getModality(), constructor.getVisibility(), constructor.getKind(), false)
                .substitute(getSubstitution()));
        }
        return substitutedConstructors;
    }

    @NotNull
    @Override
    public SourceElement getSource() {
        return SourceElement.NO_SOURCE;
    }

    @NotNull
    @Override
    public ClassKind getKind() {
        return this.original.getKind();
    }

    @Override
    public boolean isFun() {
        return this.original.isFun();
    }

    @Override
    public boolean isActual() {
        return this.original.isActual();
    }

    @NotNull
    @Override
    public TypeConstructor getTypeConstructor() {
        TypeConstructor originalConstructor = this.original.getTypeConstructor();
        // With nothing to substitute, the wrapped descriptor's constructor is returned and nothing
        // is cached.
        if (this.substitutor.isEmpty()) {
            return originalConstructor;
        }
        if (this.cachedTypeConstructor == null) {
            TypeSubstitutor typeSubstitutor = this.getSubstitution();

            Collection<ResolvedType> supertypes = originalConstructor.getSupertypes();
            Collection<ResolvedType> substitutedSupertypes = new ArrayList<>(supertypes.size());
            for (ResolvedType supertype : supertypes) {
                // Each supertype is projected through the substitution with invariant variance.
                substitutedSupertypes.add(typeSubstitutor.project(supertype, Variance.INVARIANT));
            }
            // substitutedParameters was filled by the getSubstitution call above. This branch runs
            // only for a non-empty substitutor, which is the path that builds that list.
            this.cachedTypeConstructor = new ClassTypeConstructor(this, substitutedParameters,
                substitutedSupertypes, LockBasedStorageManager.NO_LOCKS);
        }
        return this.cachedTypeConstructor;
    }

    @NotNull
    @Override
    public Modality getModality() {
        return this.original.getModality();
    }

    @Override
    public boolean isValue() {
        return this.original.isValue();
    }

    @NotNull
    @Override
    public MemberScope getUnsubstitutedInnerClassesScope() {
        return this.original.getUnsubstitutedInnerClassesScope();
    }

    @NotNull
    @Override
    public SimpleType getDefaultType() {
        // The type arguments come from getTypeConstructor, so they are the substituted parameters
        // whenever the substitutor is non-empty.
        List<TypeProjection> list =
            TypeUtils.createTypeArguments(this.getTypeConstructor().getParameters());
        return KotlinTypeFactory.simpleNotNullType(this.getAnnotations(), this, list);
    }

    @NotNull
    @Override
    public List<TypeParameterDescriptor> getDeclaredTypeParameters() {
        // Called for its side effect of computing nonTrivialParameters when the substitutor is
        // non-empty; its return value is not needed.
        this.getSubstitution();
        return nonTrivialParameters;
    }

    @NotNull
    @Override
    public MemberScope getUnsubstitutedMemberScope() {
        MemberScope memberScope = this.original.getUnsubstitutedMemberScope();
        if (this.substitutor.isEmpty()) {
            return memberScope;
        }
        return new SubstitutingScope(memberScope, this.getSubstitution());
    }

    @NotNull
    @Override
    public ClassDescriptor getOriginalDescriptor() {
        return this.original.getOriginalDescriptor();
    }
}
