/*
 * Represents a file-system path as raw bytes, accepting both '/' and '\' separators and drive
 * prefixes such as C:. segments splits after the root, getName and getParent work from the last
 * separator, and relativeTo builds a chain of ".." steps past the shared segments, with PathUtils
 * supplying root length, separators and conversion back to a path. equals, hashCode and compareTo
 * look only at the bytes, so "a/b" and "a\b" are different paths.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;

public final class Path2 implements Comparable {

    /**
     * Platform File.separator; relativeTo falls back to it only when PathUtils.slashOf finds no
     * separator in either path.
     */
    public static final String SEPARATOR;
    public final ByteSequence bytes;

    public Path2(ByteSequence bytes) {
        this.bytes = bytes;
    }

    public final ArrayList segments() {
        ArrayList arrayList = new ArrayList();
        int start = PathUtils.rootLength(this);
        ByteSequence bytes = this.bytes;
        // -1 means no root, so splitting starts at byte 0; a root followed by byte 92, a
        // backslash, has that byte skipped as well.
        if (start == -1) {
            start = 0;
        } else if (start < bytes.size() && bytes.getByte(start) == 92) {
            start++;
        }
        int size = bytes.size();
        int segmentStart = start;
        while (start < size) {
            // Each '/' or '\' ends a segment, so doubled separators give an empty segment: without
            // a root, "a//b" yields a, an empty segment, and b.
            if (bytes.getByte(start) == 47 || bytes.getByte(start) == 92) {
                arrayList.add(bytes.substring(segmentStart, start));
                segmentStart = start + 1;
            }
            start++;
        }
        // A trailing separator leaves segmentStart equal to the size, so without a root "a/b/"
        // yields only a and b.
        if (segmentStart < bytes.size()) {
            arrayList.add(bytes.substring(segmentStart, bytes.size()));
        }
        return arrayList;
    }

    public final String getName() {
        ByteSequence name = this.bytes;
        // '/' takes priority: "a/b\c" yields "b\c", because a backslash is searched only when no
        // slash exists.
        int lastSlash = ByteSequence.lastIndexOf(name, PathUtils.SLASH);
        if (lastSlash == -1) {
            lastSlash = ByteSequence.lastIndexOf(name, PathUtils.BACKSLASH);
        }
        if (lastSlash != -1) {
            name = ByteSequence.substringWithDefaults(name, lastSlash + 1, 0, 2);
        } else if (getVolumeLetter() != null && name.size() == 2) {
            name = ByteSequence.EMPTY;
        }
        return name.utf8();
    }

    public final Path2 getParent() {
        ByteSequence dot = PathUtils.DOT;
        ByteSequence bytes = this.bytes;
        if (Checks.areEqual(bytes, dot)) {
            return null;
        }
        ByteSequence slash = PathUtils.SLASH;
        if (Checks.areEqual(bytes, slash)) {
            return null;
        }
        ByteSequence backslash = PathUtils.BACKSLASH;
        if (Checks.areEqual(bytes, backslash)) {
            return null;
        }
        ByteSequence dotDot = PathUtils.DOT_DOT;
        // A path that is "..", or ends in a separator followed by "..", has no textual parent to
        // strip.
        if (bytes.rangeEquals(bytes.size() - dotDot.data.length, dotDot, dotDot.data.length) && (bytes.size() == 2 || bytes.rangeEquals(bytes.size() - 3, slash, 1) || bytes.rangeEquals(bytes.size() - 3, backslash, 1))) {
            return null;
        }
        int lastSlash = ByteSequence.lastIndexOf(bytes, slash);
        if (lastSlash == -1) {
            lastSlash = ByteSequence.lastIndexOf(bytes, backslash);
        }
        // Drive root with a backslash: "C:\dir" gives "C:\", while "C:\" itself gives null.
        if (lastSlash == 2 && getVolumeLetter() != null) {
            if (bytes.size() == 3) {
                return null;
            }
            return new Path2(ByteSequence.substringWithDefaults(bytes, 0, 3, 1));
        }
        if (lastSlash == 1 && bytes.rangeEquals(0, backslash, backslash.size())) {
            return null;
        }
        if (lastSlash != -1 || getVolumeLetter() == null) {
            // No separator gives ".", a separator at index 0 keeps just that leading separator,
            // and otherwise the prefix before the last separator is kept: "a/b/c" gives "a/b".
            return lastSlash == -1 ? new Path2(dot) : lastSlash == 0 ? new Path2(ByteSequence.substringWithDefaults(bytes, 0, 1, 1)) : new Path2(ByteSequence.substringWithDefaults(bytes, 0, lastSlash, 1));
        }
        // A drive letter with no separator at all: "C:" has no parent and "C:foo" gives "C:".
        if (bytes.size() == 2) {
            return null;
        }
        return new Path2(ByteSequence.substringWithDefaults(bytes, 0, 2, 1));
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        Path2 other = (Path2) obj;
        return this.bytes.compareBytes(other.bytes);
    }

    /**
     * Builds the path that leads from path2 to this; for example, rootless "a/b/c" against "a/d"
     * with '/' as separator shares one segment, so the buffer gets "../" then "b/" and "c/".
     */
    public final Path2 relativeTo(Path2 path2) {
        ByteSequence otherBytes = path2.bytes;
        int rootLength = PathUtils.rootLength(this);
        ByteSequence bytes = this.bytes;
        Path2 root = rootLength == -1 ? null : new Path2(bytes.substring(0, rootLength));
        int otherRootLength = PathUtils.rootLength(path2);
        // Both roots must be equal, or both absent, before the segments can be compared.
        if (!Checks.areEqual(root, otherRootLength == -1 ? null : new Path2(otherBytes.substring(0, otherRootLength)))) {
            Failures.fail("Paths of different roots cannot be relative to each other: ", this, " and ", path2);
            return null;
        }
        ArrayList<ByteSequence> segments = segments();
        ArrayList<ByteSequence> otherSegments = path2.segments();
        int iMin = Math.min(segments.size(), otherSegments.size());
        int i = 0;
        while (i < iMin && Checks.areEqual(segments.get(i), otherSegments.get(i))) {
            i++;
        }
        // Every shared segment matched and the byte lengths are equal, so the paths are identical
        // and the result is ".".
        if (i == iMin && bytes.size() == otherBytes.size()) {
            return PathFactory.of(".", false);
        }
        // A ".." left in path2 would need to know the directory it climbs out of, so no relative
        // path can be built.
        if (otherSegments.subList(i, otherSegments.size()).indexOf(PathUtils.DOT_DOT) != -1) {
            Failures.fail("Impossible relative path to resolve: ", this, " and ", path2);
            return null;
        }
        if (Checks.areEqual(otherBytes, PathUtils.DOT)) {
            return this;
        }
        PathBuffer buffer = new PathBuffer();
        ByteSequence separator = PathUtils.slashOf(path2);
        // The separator comes from path2 first, then from this path, then from the platform.
        if (separator == null && (separator = PathUtils.slashOf(this)) == null) {
            separator = PathUtils.encodeUtf8(Path2.SEPARATOR);
        }
        int size = otherSegments.size();
        for (int i2 = i; i2 < size; i2++) {
            buffer.write(PathUtils.DOT_DOT);
            buffer.write(separator);
        }
        int size2 = segments.size();
        while (i < size2) {
            buffer.write(segments.get(i));
            buffer.write(separator);
            i++;
        }
        return PathUtils.toPath(buffer, false);
    }

    public final Path2 resolve(String str) {
        PathBuffer buffer = new PathBuffer();
        buffer.writeUtf8(str);
        return PathUtils.resolve(this, PathUtils.toPath(buffer, false), false);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Path2) && Checks.areEqual(((Path2) obj).bytes, this.bytes);
    }

    public final Character getVolumeLetter() {
        ByteSequence slash = PathUtils.SLASH;
        ByteSequence bytes = this.bytes;
        // A drive prefix needs no '/' anywhere, at least two bytes, and byte 58, a colon, at index
        // 1; "C:/x" therefore gives null.
        if (ByteSequence.indexOf(bytes, slash) != -1 || bytes.size() < 2 || bytes.getByte(1) != 58) {
            return null;
        }
        char letter = (char) bytes.getByte(0);
        if (('a' <= letter && letter <= 'z') || ('A' <= letter && letter <= 'Z')) {
            return Character.valueOf(letter);
        }
        return null;
    }

    @Override
    public final int hashCode() {
        return this.bytes.hashCode();
    }

    public final File toFile() {
        return new File(this.bytes.utf8());
    }

    @Override
    public final String toString() {
        return this.bytes.utf8();
    }

    static {
        String separator = File.separator;
        SEPARATOR = separator;
    }
}
