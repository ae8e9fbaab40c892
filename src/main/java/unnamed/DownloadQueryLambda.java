/*
 * Bundles several one-argument callbacks behind a kind code. Kind 1 runs a Room query that loads
 * the newest Download rows together with their related download-info, post-info and post rows.
 * Kinds 0 and 2 hand the stored source, limit and argument to static helpers. The query path steps
 * through one prepared statement twice: first to gather foreign keys, then, after the DAO loaders
 * have been given the key maps, to build each DownloadWithRelations from the row and the matching
 * map entries.
 */
package unnamed;

import androidx.collection.LongSparseArray;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.room.AmbiguousColumnResolver;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DownloadQueryLambda implements Function1 {

    /**
     * Selects the branch in invoke: 0 and 1 have their own cases, while 2 and any other value take
     * the default branch.
     */
    public final int kind;

    public final int limit;
    /**
     * Its real type depends on kind: an ArrayList for 0, a DownloadDaoImpl for 1 and a Collection
     * otherwise. A mismatched pair fails with ClassCastException inside invoke.
     */
    public final Object source;

    /**
     * Always sets kind 2, so instances built here take the default branch with a Collection
     * source.
     */
    public DownloadQueryLambda(int limit, Collection source) {
        this.kind = 2;
        this.limit = limit;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object source = this.source;
        int limit = this.limit;
        switch (kind) {
            case 0:
                // Passes the source cast to ArrayList, the limit, and the argument cast to List to
                // AmbiguousColumnResolver.a, and returns its result.
                return AmbiguousColumnResolver.a((ArrayList) source, limit, (List) obj);
            case 1: {
                DownloadDaoImpl dao = (DownloadDaoImpl) source;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Rows come newest first by id, and the single placeholder caps the count; a limit
                // of 20 yields at most 20 results.
                SQLiteStatement statement = connection.prepare("SELECT * FROM Download ORDER BY id DESC LIMIT ?");
                ArrayList<DownloadWithRelations> result;
                try {
                    statement.bindLong(1, limit);
                    // Column positions are resolved once by name, and the lookup throws if a
                    // column is absent, so a schema mismatch surfaces here instead of as misread
                    // data.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
                    int downloadIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "downloadId");
                    int dateCreatedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateCreated");
                    int downloadInfoIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "downloadInfoId");
                    int postInfoIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "postInfoId");
                    int postIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "postId");
                    // Keyed by the related row's id; the values start as null placeholders until
                    // the loaders receive the maps.
                    LongSparseArray<DownloadInfoEntity> downloadInfos = new LongSparseArray<>();
                    LongSparseArray<PostInfoEntity> postInfos = new LongSparseArray<>();
                    LongSparseArray<PostEntity> posts = new LongSparseArray<>();
                    // first pass: collect the keys of the related rows
                    while (statement.step()) {
                        // Null keys are skipped. A put on an existing key just overwrites it, so
                        // duplicates collapse: two downloads with postId 7 give one key 7, and
                        // both later read the same entry.
                        if (!statement.isNull(downloadInfoIdIndex)) {
                            downloadInfos.put(statement.getLong(downloadInfoIdIndex), null);
                        }
                        if (!statement.isNull(postInfoIdIndex)) {
                            postInfos.put(statement.getLong(postInfoIdIndex), null);
                        }
                        if (!statement.isNull(postIdIndex)) {
                            posts.put(statement.getLong(postIdIndex), null);
                        }
                    }
                    // Rewinds to the first row so the second loop re-reads the same rows. Without
                    // it, step() would return false at once and the result would be empty.
                    statement.reset();
                    // The three loaders run between the key scan and the build loop, so every
                    // lookup below sees whatever they stored under each key.
                    dao.loadDownloadInfos(connection, downloadInfos);
                    dao.loadPostInfos(connection, postInfos);
                    dao.loadPosts(connection, posts);
                    result = new ArrayList<>();
                    while (statement.step()) {
                        // id and dateCreated are read without a null check, while the other
                        // columns map SQL NULL to a Java null.
                        long id = statement.getLong(idIndex);
                        String url = statement.isNull(urlIndex) ? null : statement.getText(urlIndex);
                        String downloadId = statement.isNull(downloadIdIndex) ? null
                                : statement.getText(downloadIdIndex);
                        long dateCreated = statement.getLong(dateCreatedIndex);
                        Long downloadInfoId = statement.isNull(downloadInfoIdIndex) ? null
                                : Long.valueOf(statement.getLong(downloadInfoIdIndex));
                        Long postInfoId = statement.isNull(postInfoIdIndex) ? null
                                : Long.valueOf(statement.getLong(postInfoIdIndex));
                        Long postId = statement.isNull(postIdIndex) ? null
                                : Long.valueOf(statement.getLong(postIdIndex));
                        DownloadEntity download = new DownloadEntity(id, url, downloadId, dateCreated,
                                downloadInfoId, postInfoId, postId);
                        // A null foreign key, or a key whose entry is still null, gives a null
                        // relation, so any of the three related entities may be null.
                        DownloadInfoEntity downloadInfo = downloadInfoId != null
                                ? downloadInfos.get(downloadInfoId.longValue()) : null;
                        PostInfoEntity postInfo = postInfoId != null ? postInfos.get(postInfoId.longValue()) : null;
                        PostEntity post = postId != null ? posts.get(postId.longValue()) : null;
                        result.add(new DownloadWithRelations(download, downloadInfo, postInfo, post));
                    }
                } finally {
                    // Runs even if a column lookup or a loader throws, so the prepared statement
                    // is released on every path.
                    statement.close();
                }
                return result;
            }
            default:
                // Covers kind 2 and any unknown kind. It passes the limit, the source cast to
                // Collection, and the argument cast to List to SnapshotStateList.b.
                return SnapshotStateList.b(limit, (Collection)source, (List)obj);
        }
    }

    /**
     * Lets the caller choose the kind; its parameter order differs from the other constructor.
     */
    public DownloadQueryLambda(Object source, int limit, int kind) {
        this.kind = kind;
        this.source = source;
        this.limit = limit;
    }
}
