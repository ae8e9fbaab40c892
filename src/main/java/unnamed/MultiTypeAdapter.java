/*
 * Packs several unrelated behaviours into one class, and the int variant fixed at construction
 * picks the branch each interface method takes. The shared constants fix those variants, so
 * callers choose a behaviour by choosing a constant: readValue builds scale pairs, colors, rounded
 * values or points from JSON; launch registers an interceptor on one of an AdRequestSource's
 * pipelines; convert casts, closes or parses a ClosableSource. limitFor maps a number to a fixed
 * size. The point sampler, file helpers and metadata-decoder methods never read the variant.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MultiTypeAdapter implements PointSampler, ScopeLauncher, ObjectConverter, RequestDataSource, Converter {
    /**
     * Chooses the branch in launch, readValue, convert and toString; the constructor accepts any
     * int, and an unmatched value falls to each switch's default branch.
     */
    public final int variant;
    
    public static final MultiTypeAdapter ACTION_LAUNCH;
    public static final MultiTypeAdapter ACTION_SEQUENCE;
    public static final MultiTypeAdapter CAST_SOURCE;
    public static final MultiTypeAdapter CLOSEABLE;
    public static final MultiTypeAdapter CAP_80000;
    public static final FormatCompanion FormatCompanion;
    public static final MultiTypeAdapter FLOAT_PAIR;
    public static final MultiTypeAdapter COLOR;
    public static final MultiTypeAdapter SIZE_2250000;
    public static final MultiTypeAdapter SIZE_40000;
    public static final MultiTypeAdapter FILE_SYSTEM;
    public static final MultiTypeAdapter SIZE_16000;
    public static final MultiTypeAdapter ROUNDED_FLOAT;
    public static final MultiTypeAdapter TYPE_13;
    public static final MultiTypeAdapter SIZE_3062500;
    public static final MultiTypeAdapter SIZE_8000;
    public static final MultiTypeAdapter NULL_REQUEST_DATA;
    public static final MultiTypeAdapter FLOAT_TYPE;
    public static final MultiTypeAdapter SIZE_768000;
    public static final MultiTypeAdapter LAMBDA_3;
    public static final MultiTypeAdapter SIZE_63750;
    public static final MultiTypeAdapter BYTE;
    public static final MultiTypeAdapter DOUBLE;
    public static final MultiTypeAdapter INTEGER;
    public static final MultiTypeAdapter SHORT;
    public static final MultiTypeAdapter TYPE_25;
    public static final MultiTypeAdapter LAMBDA_2;
    public static final MultiTypeAdapter TYPE_27;
    public static final MultiTypeAdapter TYPE_28;
    public static final MultiTypeAdapter TYPE_29;
    public static LogSink sink;
    
    static {
        // Each constant gets a distinct variant from 1 to 29 that matches the case labels below,
        // so sharing a constant shares its behaviour.
        ACTION_LAUNCH = new MultiTypeAdapter(1);
        ACTION_SEQUENCE = new MultiTypeAdapter(2);
        CAST_SOURCE = new MultiTypeAdapter(3);
        CLOSEABLE = new MultiTypeAdapter(4);
        CAP_80000 = new MultiTypeAdapter(5);
        FormatCompanion = new FormatCompanion(null);
        FLOAT_PAIR = new MultiTypeAdapter(6);
        COLOR = new MultiTypeAdapter(7);
        SIZE_2250000 = new MultiTypeAdapter(8);
        SIZE_40000 = new MultiTypeAdapter(9);
        FILE_SYSTEM = new MultiTypeAdapter(10);
        SIZE_16000 = new MultiTypeAdapter(11);
        ROUNDED_FLOAT = new MultiTypeAdapter(12);
        TYPE_13 = new MultiTypeAdapter(13);
        SIZE_3062500 = new MultiTypeAdapter(14);
        SIZE_8000 = new MultiTypeAdapter(15);
        NULL_REQUEST_DATA = new MultiTypeAdapter(16);
        FLOAT_TYPE = new MultiTypeAdapter(17);
        SIZE_768000 = new MultiTypeAdapter(18);
        LAMBDA_3 = new MultiTypeAdapter(19);
        SIZE_63750 = new MultiTypeAdapter(20);
        BYTE = new MultiTypeAdapter(21);
        DOUBLE = new MultiTypeAdapter(22);
        INTEGER = new MultiTypeAdapter(23);
        SHORT = new MultiTypeAdapter(24);
        TYPE_25 = new MultiTypeAdapter(25);
        LAMBDA_2 = new MultiTypeAdapter(26);
        TYPE_27 = new MultiTypeAdapter(27);
        TYPE_28 = new MultiTypeAdapter(28);
        TYPE_29 = new MultiTypeAdapter(29);
    }
    
    public MultiTypeAdapter(final int variant) {
        this.variant = variant;
    }
    
    /**
     * Maps a number to a fixed size, mostly the variants of the SIZE_ and CAP_ constants:
     * limitFor(9) gives 40000 and limitFor(14) gives 3062500, while 30 also gives 2250000 although
     * no constant here uses it.
     */
    public static int limitFor(final int n) {
        final int n2 = 2250000;
        final int n3 = 40000;
        final int n4 = 3062500;
        int n5 = 0;
        int n6 = 0;

        switch (n) {
            case 5:
                n6 = 80000;
                break;
            case 7:
                n6 = 192000;
                break;
            case 6:
            case 18:
                n6 = 768000;
                break;
            case 8:
            case 30:
                n6 = n2;
                break;
            case 9:
                n6 = n3;
                break;
            case 10:
                n6 = 100000;
                break;
            case 11:
                n6 = 16000;
                break;
            case 12:
                n6 = 7000;
                break;
            case 14:
                n6 = n4;
                break;
            case 15:
                n6 = 8000;
                break;
            case 16:
                n6 = 256000;
                break;
            case 17:
                n6 = 336000;
                break;
            case 20:
                n6 = 63750;
                break;
            // Unlisted numbers such as 13 go to Failures.unsupportedValue(); if that call returns,
            // the result is 0.
            default:
                Failures.unsupportedValue();
                n6 = n5;
                break;
        }
        return n6;
    }
    
    /**
     * Draws each axis uniformly from center minus spread up to center plus spread, x first and
     * then y, with one nextDouble each; center.x 10, spread.x 2 and a draw of 0.25 give x = 0.25 *
     * 4 + 8 = 9.
     */
    @Override
    public final PointF randomPosition(final Random random, final PointSeed seed) {
        final float n = (float) (random.nextDouble() * seed.spread.x * 2 + (seed.center.x - seed.spread.x));
        final float n2 = (float) (random.nextDouble() * seed.spread.y * 2 + (seed.center.y - seed.spread.y));
        return new PointF(n, n2);
    }
    
    /**
     * Casts the handler to the type the variant expects and registers one interceptor: variant 1
     * on the receive pipeline, 19, 20 and 26 on the request pipeline at STATE, TRANSFORM and
     * BEFORE, and any other variant on the response pipeline. A handler of the wrong type fails
     * with ClassCastException before anything is registered.
     */
    @Override
    public final void launch(final AdRequestSource adRequestSource, final SuspendLambdaBase suspendLambdaBase) {
        switch (variant) {
            case 1: {
                final Function2 function = (Function2) suspendLambdaBase;
                adRequestSource.receivePipeline.intercept(PipelinePhases.RECEIVE, new HookInterceptor(0, function, null));
                return;
            }
            case 19: {
                final Function3 function = (Function3) suspendLambdaBase;
                adRequestSource.requestPipeline.intercept(PipelinePhases.STATE, new HandlerInterceptor(function, null, 1));
                return;
            }
            case 20: {
                final RequestTransformHandler handler = (RequestTransformHandler) suspendLambdaBase;
                adRequestSource.requestPipeline.intercept(PipelinePhases.TRANSFORM, new PhaseHookInterceptor(3, handler, null));
                return;
            }
            case 26: {
                final Function2 function = (Function2) suspendLambdaBase;
                adRequestSource.requestPipeline.intercept(PipelinePhases.BEFORE, new PhaseHookInterceptor(4, function, null));
                return;
            }
            default: {
                final ResponseTransformHandler handler = (ResponseTransformHandler) suspendLambdaBase;
                adRequestSource.responsePipeline.intercept(PipelinePhases.RESPONSE_TRANSFORM, new HookInterceptor(6, handler, null));
                return;
            }
        }
    }
    
    @Override
    public final Object readValue(final JsonValueReader reader, final float n) {
        boolean b = false;
        double n2 = 1.0;
        switch (variant) {
            default:
                // A peek result of 1 brackets the read with beginArray and endArray, and any
                // values after the first two are skipped so that endArray finds the array's end.
                if (reader.peekToken() == 1) {
                    b = true;
                }
                if (b) {
                    reader.beginArray();
                }
                final float n3 = (float)reader.nextDouble();
                final float n4 = (float)reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                if (b) {
                    reader.endArray();
                }
                // Both numbers are taken as percentages of n: 50 and 200 with n = 2 give
                // ScalePair(1.0, 4.0).
                return new ScalePair(n3 / 100.0f * n, n4 / 100.0f * n);
            case 17:
                return JsonValues.readPoint(reader, n);
            case 12:
                // Math.round of a float returns an int, so 2.4 scaled by 2 gives 4.8 and boxes to
                // Integer 5.
                return Math.round(JsonValues.readFloat(reader) * n);
            case 7:
                if (reader.peekToken() == 1) {
                    b = true;
                }
                if (b) {
                    reader.beginArray();
                }
                final double nextDouble = reader.nextDouble();
                final double nextDouble2 = reader.nextDouble();
                final double nextDouble3 = reader.nextDouble();
                // A fourth value is read as alpha only when the next token is 7; otherwise alpha
                // stays 1.0. This branch ignores n.
                if (reader.peekToken() == 7) {
                    n2 = reader.nextDouble();
                }
                if (b) {
                    reader.endArray();
                }
                double n5 = nextDouble;
                double n6 = nextDouble2;
                double n7 = nextDouble3;
                double n8 = n2;
                // Channels are scaled from 0..1 to 0..255 only when red, green and blue are all at
                // most 1, and alpha is scaled too when it is also at most 1; [1, 0.5, 0] with the
                // default alpha becomes argb(255, 255, 127, 0) because the int casts truncate
                // 127.5.
                if (nextDouble <= 1.0) {
                    n5 = nextDouble;
                    n6 = nextDouble2;
                    n7 = nextDouble3;
                    n8 = n2;
                    if (nextDouble2 <= 1.0) {
                        n5 = nextDouble;
                        n6 = nextDouble2;
                        n7 = nextDouble3;
                        n8 = n2;
                        if (nextDouble3 <= 1.0) {
                            n5 = nextDouble * 255.0;
                            n6 = nextDouble2 * 255.0;
                            n7 = nextDouble3 * 255.0;
                            n8 = n2;
                            if (n2 <= 1.0) {
                                n8 = n2 * 255.0;
                            }
                        }
                    }
                }
                return Color.argb((int)n8, (int)n5, (int)n6, (int)n7);
        }
    }
    
    /**
     * Variant 3 only casts; 4 closes the source and returns Unit; 21 to 23 and any other variant
     * parse the source's string as Byte, Double, Integer or Short, so bad text or "300" for Byte
     * throws NumberFormatException.
     */
    @Override
    public final Object convert(final Object o) {
        try {
            switch (variant) {
                case 3:
                    return (RequestPayload) o;
                case 4:
                    ((ClosableSource) o).close();
                    return Unit.INSTANCE;
                case 21:
                    return Byte.valueOf(((ClosableSource) o).string());
                case 22:
                    return Double.valueOf(((ClosableSource) o).string());
                case 23:
                    return Integer.valueOf(((ClosableSource) o).string());
                default:
                    return Short.valueOf(((ClosableSource) o).string());
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, reaches the caller unchanged rather than
            // wrapped; sneakyThrow never returns, and the throw keyword only meets Java's rule
            // that the method must end in a return or a throw.
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Ignores both its argument and the variant and returns the one shared default instance.
     */
    @Override
    public final ConvertedValue convert2(final SourceValue sourceValue) {
        return DefaultConvertedValue.INSTANCE;
    }
    
    /**
     * Only variants 16 and 10 have fixed names; every other variant gets Object's
     * class-name-and-hash text.
     */
    public final String toString() {
        switch (variant) {
            default:
                return super.toString();
            case 16:
                return "coil.request.NullRequestData";
            case 10:
                return "FileSystem.SYSTEM";
        }
    }
    
    /**
     * Picks a decoder by matching the format's n string against five MIME literals, and the two
     * table cases differ only in the int given to TableMetadataDecoder. A null n skips the switch,
     * which would otherwise throw NullPointerException, and goes to the error path like any
     * unmatched string.
     */
    public MetadataStreamDecoder createDecoder(final io.bidmachine.media3.common.b format) {
        final String n = format.n;
        if (n != null) {
            switch (n) {
                default:
                    break;
                case "application/x-scte35":
                    return new SpliceMetadataDecoder();
                case "application/x-emsg":
                    return new TableMetadataDecoder(1);
                case "application/x-icy":
                    return new IcyMetadataDecoder();
                case "application/vnd.dvb.ait":
                    return new TableMetadataDecoder(0);
                case "application/id3":
                    return new Id3MetadataDecoder(null);
            }
        }
        ThrowHelper.throwIllegalArgumentWithMessage(StringFormatter.concat("Attempted to create decoder for unsupported MIME type: ", n));
        return null;
    }
    /**
     * A failed delete counts as an error only while the file still exists, so deleting a missing
     * file succeeds quietly.
     */
    public void deleteFile(final File file) {
        file.getClass();
        if (!file.delete()) {
            if (file.exists()) {
                DispatchHelper.throwIoException(MessageFormatter.withPrefix(file, "failed to delete "));
            }
        }
    }
    
    /**
     * Empties a directory but keeps the directory itself: each subdirectory is emptied first by
     * recursion so that its own delete can succeed, and the first entry that cannot be deleted
     * ends the loop with an error.
     */
    public void deleteRecursively(final File file) {
        file.getClass();
        final File[] listFiles = file.listFiles();
        // listFiles returns null when the path is not a directory or cannot be read, which leads
        // to the error below; an empty directory simply returns.
        if (listFiles != null) {
            for (int length = listFiles.length, i = 0; i < length; ++i) {
                final File file2 = listFiles[i];
                if (file2.isDirectory()) {
                    this.deleteRecursively(file2);
                }
                if (!file2.delete()) {
                    DispatchHelper.throwIoException(MessageFormatter.withPrefix(file2, "failed to delete "));
                    return;
                }
            }
            return;
        }
        DispatchHelper.throwIoException(MessageFormatter.withPrefix(file, "not a readable directory: "));
    }
    public boolean fileExists(final File file) {
        file.getClass();
        return file.exists();
    }
    /**
     * The destination is deleted first, so an existing target is replaced and a missing one is
     * ignored by deleteFile; between the two steps the destination does not exist, and a failed
     * renameTo is reported with both paths.
     */
    public void renameFile(final File file, final File file2) {
        file.getClass();
        file2.getClass();
        this.deleteFile(file2);
        if (file.renameTo(file2)) {
            return;
        }
        FlexibleHandler.failIoPath("failed to rename ", file, file2);
    }
    /**
     * Opens the file and truncates any old content; on FileNotFoundException the parent
     * directories are created and the open is tried once more, and a second failure propagates.
     */
    public StreamSink openOutputStream(final File file) throws FileNotFoundException {
        file.getClass();
        try {
            return new StreamSink(1, new FileOutputStream(file, false), new IoTimeout());
        }
        catch (FileNotFoundException ex) {
            // Create missing parent directories and try once more.
            file.getParentFile().mkdirs();
            return new StreamSink(1, new FileOutputStream(file, false), new IoTimeout());
        }
    }
    /**
     * Accepts exactly the five strings createDecoder handles, so true means createDecoder returns
     * a decoder; a null n gives false because equals is called on the literals.
     */
    public boolean isMetadataMimeType(final io.bidmachine.media3.common.b format) {
        final String n = format.n;
        return "application/id3".equals(n) || "application/x-emsg".equals(n) || "application/x-scte35".equals(n) || "application/x-icy".equals(n) || "application/vnd.dvb.ait".equals(n);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
