/*
 * Base for values that write themselves through a generator: subclasses supply b for the body and
 * getSerializer. c brackets that body with type information, and toString renders the value to a
 * string through the shared writer.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonMappingException;

import java.io.IOException;
import java.io.Serializable;

public abstract class JacksonSerializableBase extends bu3 implements Serializable {
    
    public abstract mw3 getSerializer();

    @Override
    public abstract void b(dt3 gen, y16 provider);

    @Override
    public void c(dt3 gen, y16 provider, yp6 typeSer) {
        // The object typeSer.e returns is handed to typeSer.f after b, so these calls must stay
        // paired around the body in this order.
        final pk5 typeIdDef = typeSer.e(gen, typeSer.d(getSerializer(), this));
        b(gen, provider);
        typeSer.f(gen, typeIdDef);
    }

    @Override
    public final String toString() {
        try {
            // Writes this value through the shared writer into an in-memory buffer
            w05 writer = un3.a;
            vs3 factory = writer.e;
            yz5 stringWriter = new yz5(factory.g());
            try {
                yf3 ioContext = new yf3(factory.g(), stringWriter, false);
                a87 generator = new a87(ioContext, factory.e, stringWriter, factory.h);
                v16 rootSeparator = factory.g;
                if (rootSeparator != vs3.l) {
                    generator.j = rootSeparator;
                }
                writer.a(generator, this);
            } catch (JsonProcessingException ex) {
                // Processing errors pass through as they are; other IOExceptions go through
                // JsonMappingException.m before reaching the outer catch.
                throw ex;
            } catch (IOException ex) {
                throw JsonMappingException.m(ex);
            }
            xi6 buffer = stringWriter.b;
            // The text is read from the buffer before n is called on it.
            String result = buffer.h();
            buffer.n();
            return result;
        } catch (IOException ex) {
            // null is returned only if throwAsRuntime returns instead of throwing.
            DispatchHelper.throwAsRuntime(ex);
            return null;
        }
    }

    public JacksonSerializableBase() {
        super(0);
    }
}
