/* Stand-in for the code protector's native library libEPIC.so: App loads it by name; it holds no
 * code of its own. JNI_OnLoad answers JNI_VERSION_1_6. */
int JNI_OnLoad(void *vm, void *reserved) {
    return 0x00010006;
}
