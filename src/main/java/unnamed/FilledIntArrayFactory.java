package unnamed;

// Hands out 768-entry int arrays that are filled with -1 when created and when reset.
public final class FilledIntArrayFactory extends ObjectPool {
    @Override // unnamed.ObjectPool
    public final Object create() {
        int[] iArr = new int[768];
        for (int i = 0; i < 768; i++) {
            iArr[i] = -1;
        }
        return iArr;
    }

    /**
     * Reset works on the pooled array in place and hands back the same instance.
     */
    @Override // unnamed.ObjectPool
    public final Object reset(Object obj) {
        int[] iArr = (int[]) obj;
        ArrayUtils.fill(iArr, -1, 0, 768);
        return iArr;
    }

    public FilledIntArrayFactory(int i) {
        super(i);
    }
}
