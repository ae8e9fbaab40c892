/*
 * Handles reflective proxy calls for protocol negotiation by matching method name, return type and
 * argument count: supports reports true, unsupported sets a flag, protocols returns the list,
 * select picks a protocol and selected records one, with choices kept in selectedProtocol.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class ProtocolSelectionHandler implements InvocationHandler {
  public boolean unsupported;
  public String selectedProtocol;
  public final ArrayList protocols;

  public ProtocolSelectionHandler(ArrayList protocols) {
    this.protocols = protocols;
  }

  @Override
  public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
    String methodName = method.getName();
    Class<?> returnType = method.getReturnType();
    // Proxies pass null for calls without parameters, so args is replaced to keep the length
    // checks below working.
    if (args == null) {
      args = EmptyArrays.EMPTY_ARRAY;
    }
    if (methodName.equals("supports") && Boolean.TYPE == returnType) {
      return Boolean.TRUE;
    }
    if (methodName.equals("unsupported") && Void.TYPE == returnType) {
      this.unsupported = true;
      return null;
    }
    if (methodName.equals("protocols") && args.length == 0) {
      return this.protocols;
    }
    if ((methodName.equals("selectProtocol") || methodName.equals("select")) && String.class == returnType && args.length == 1) {
      Object arg = args[0];
      if (arg instanceof List) {
        List list = (List) arg;
        // The offered list is scanned in its own order, so the peer's order decides; for example,
        // offered h2 then http/1.1 with both supported picks h2. The fallback needs protocols to
        // be non-empty.
        for (int i = 0, size = list.size(); i < size; ++i) {
          if (protocols.contains(list.get(i))) {
            return (selectedProtocol = (String) list.get(i));
          }
        }
        // No common protocol: fall back to the first supported one.
        return (selectedProtocol = (String) protocols.get(0));
      }
    }
    if ((methodName.equals("protocolSelected") || methodName.equals("selected")) && args.length == 1) {
      selectedProtocol = (String) args[0];
      return null;
    }
    // Any other call, such as toString or hashCode, is invoked on the handler object itself.
    return method.invoke(this, args);
  }
}
