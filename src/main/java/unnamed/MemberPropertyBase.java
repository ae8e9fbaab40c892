/*
 * Base for a member-backed property that resolves format and access-level settings by asking the
 * config's annotation introspector about its member, and carries type metadata.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public abstract class MemberPropertyBase
    implements CreationExtras2, Serializable
{
    public final TypeMetadata metadata;
    
    public transient List cachedAnnotations;

    public MemberPropertyBase(TypeMetadata md)
    {
        // Falling back to DEFAULT keeps getMetadata from returning null when no metadata is given.
        if(md != null)
            metadata = md;
        else
            metadata = TypeMetadata.DEFAULT;
    }

    public MemberPropertyBase(MemberPropertyBase src)
    {
        metadata = src.metadata;
    }

    @Override
    public final FormatValue findFormat(ConfigAccess config, Class annoClass)
    {
        ((ConfigHolder) config).getClass();

        FormatValue fromPrimary = FormatValue.EMPTY;

        AnnotationInspector ai = config.getIntrospector();
        AccessibleMember m = getMember();

        FormatValue contextual = null;

        // When fromPrimary is non-null, a missing member or member format returns it unchanged;
        // otherwise the member's format overrides it through withOverrides.
        if (m != null) contextual = ai.findFormat(m);

        if(fromPrimary == null)
        {
            if (contextual == null)
                contextual = CreationExtras2.EMPTY_FORMAT;

            return contextual;
        } else if (contextual == null)
        {
            return fromPrimary;
        } else
        {
            contextual = fromPrimary.withOverrides(contextual);
            return contextual;
        }
    }

    @Override
    public final AccessLevel findAccessLevel(ConfigAccess config, Class annoClass)
    {
        AnnotationInspector introspector = config.getIntrospector();
        MemberInfo member = getMember();

        // No member gives AccessLevel.EMPTY; otherwise the introspector's value for the member is
        // layered over EMPTY.
        if(member == null)
            return AccessLevel.EMPTY;

        member.getDeclaredType();

        return AccessLevel.EMPTY.withOverrides(introspector.findAccessLevel(member));
    }

    @Override
    public TypeMetadata getMetadata()
    {
        return metadata;
    }
}
