/*
 * Zero-argument factory whose result depends on the index it was built with. Indices 0–14 each
 * create a new, distinct model instance per call. Indices 15–20 and every other value return
 * shared coroutine dispatchers instead.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ObjectFactory2 extends ViewModelLambdaBase implements Function0 {

    public final int index;

    public ObjectFactory2(Object tReceiver, int tParameterLast) {
        super(0);
        this.index = tParameterLast;
    }

    @Override
    public final Object invoke() {
        // The receiver passed to the constructor is not used here; only index selects the result.
        switch (this.index) {
            case 0:
                return new StartModel();
            case 1:
                return new MainModel();
            case 2:
                return new ExtraModel();
            case 3:
                return new ListModel();
            case 4:
                return new ItemModel();
            case 5:
                return new DetailModel();
            case 6:
                return new FormModel();
            case 7:
                return new PageModel();
            case 8:
                return new PanelModel();
            case 9:
                return new CardModel();
            case 10:
                return new RowModel();
            case 11:
                return new GridModel();
            case 12:
                return new TabModel();
            case 13:
                return new MenuModel();
            case 14:
                return new BarModel();
            case 15:
                // Indices 15 and 18 give the default dispatcher; 16 and 19 give the I/O
                // dispatcher; 17 and 20 give the main dispatcher.
                return Dispatchers.DEFAULT;
            case 16: {
                // Reading the holder first makes sure the dispatchers are initialized.
                DispatcherHolder holder = Dispatchers.DEFAULT;
                return IoDispatcher.INSTANCE;
            }
            case 17: {
                DispatcherHolder holder = Dispatchers.DEFAULT;
                return MainDispatcherLoader.mainDispatcher;
            }
            case 18:
                return Dispatchers.DEFAULT;
            case 19: {
                DispatcherHolder holder = Dispatchers.DEFAULT;
                return IoDispatcher.INSTANCE;
            }
            case 20: {
                DispatcherHolder holder = Dispatchers.DEFAULT;
                return MainDispatcherLoader.mainDispatcher;
            }
            // Any index above 20, or a negative one, returns the immediate variant of the main
            // dispatcher.
            default: {
                DispatcherHolder holder = Dispatchers.DEFAULT;
                return MainDispatcherLoader.mainDispatcher.immediate;
            }
        }
    }
}
