package unnamed;

import java.util.List;

/**
 * Read-only view of a method or constructor.
 */
public interface ExecutableInfo {

    /** Get the signature. */
    TypeRef getSignature();

    /** Get parameters. */
    List getParameters();

    /** Check if the executable is static. */
    boolean isStatic();
}
