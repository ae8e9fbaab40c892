package unnamed;

public abstract class CategorySwitchMapHolder {

    // Maps enum ordinals to the case labels of a switch over Category.
    public static final int[] $SwitchMap$unnamed$Category = new int[Category.values().length];

    static {
        try {
            $SwitchMap$unnamed$Category[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Category[1] = 2;
        } catch (NoSuchFieldError e) {}
    }

}
