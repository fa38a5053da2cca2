/*
 * Runs one of ten unrelated suspend bodies chosen by stateIndex, ranging from syncing a set into a
 * list to downloading a report export into the cache directory. A caller invokes g with a scope or
 * preferences object and a continuation. g casts that argument, calls q to build a fresh instance
 * carrying the same captured fields plus the continuation, then runs s on that copy. For indices
 * 1, 2 and 4 to 7, q also stores the argument of g in firstArg or secondArg so s can read it. s
 * does the work and returns either ul3.a or a computed result.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.privodex.troptop.core.network.Operation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.collections.MapsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineStart;

public final class ExportCoroutine extends r93 implements r21 {
    /**
     * Selects the branch in g, q and s. q passes the same index for 0 to 8 and 9 for any other
     * value.
     */
    public final int stateIndex;
    /**
     * Not final because q writes the invocation value into one of them after construction:
     * firstArg for indices 1, 4, 5, 6 and 7, and secondArg for index 2.
     */
    public Object firstArg, secondArg;
    /**
     * Captured input for the body, set only by the constructors.
     */
    public final Object thirdArg;

    @Override
    public final Object g(Object obj, Object continuation) {
        // Indices 1, 4 and 8 return what s produces (the value of the second ov3.D call, the
        // fetched body, or the export result). The others discard it and return ul3.a.
        int i = this.stateIndex;
        ul3 a = ul3.a;
        switch (i) {
            case 0: {
                final se0 scope = (se0) obj;
                final ExportCoroutine handler = (ExportCoroutine) q((hd0) continuation, scope);
                handler.s(a);
                return a;
            }
            case 1: {
                se0 p1 = (se0) obj;
                return ((ExportCoroutine) q((hd0) continuation, p1)).s(a);
            }
            case 2: {
                se0 p1 = (se0) obj;
                ((ExportCoroutine) q((hd0) continuation, p1)).s(a);
                return a;
            }
            case 3: {
                final se0 scope = (se0) obj;
                final ExportCoroutine handler = (ExportCoroutine) q((hd0) continuation, scope);
                handler.s(a);
                return a;
            }
            case 4: {
                se0 p1 = (se0) obj;
                return ((ExportCoroutine) q((hd0) continuation, p1)).s(a);
            }
            case 5: {
                // Indices 5 to 7 receive an x12 rather than an se0, and q stores it as firstArg
                // for the preference writes in s.
                x12 p1 = (x12) obj;
                ((ExportCoroutine) q((hd0) continuation, p1)).s(a);
                return a;
            }
            case 6: {
                x12 p1 = (x12) obj;
                ((ExportCoroutine) q((hd0) continuation, p1)).s(a);
                return a;
            }
            case 7: {
                x12 p1 = (x12) obj;
                ((ExportCoroutine) q((hd0) continuation, p1)).s(a);
                return a;
            }
            case 8: {
                se0 p1 = (se0) obj;
                return ((ExportCoroutine) q((hd0) continuation, p1)).s(a);
            }
            default: {
                se0 p1 = (se0) obj;
                ((ExportCoroutine) q((hd0) continuation, p1)).s(a);
                return a;
            }
        }
    }

    @Override
    public final hd0 q(hd0 completion, Object value) {
        int i = this.stateIndex;
        Object third = this.thirdArg;
        switch (i) {
            case 0:
                // Indices 0, 3, 8 and the default ignore value and rebuild only from the captured
                // fields.
                return new ExportCoroutine((j22) this.firstArg, (gm0) this.secondArg, (k53) third, completion, 0);
            case 1: {
                ExportCoroutine handler = new ExportCoroutine((wj2) this.secondArg, (fc3) third, completion, 1);
                handler.firstArg = value;
                return handler;
            }
            case 2: {
                // Index 2 keeps its state in firstArg and its context in thirdArg, so the scope
                // goes into secondArg.
                ExportCoroutine handler = new ExportCoroutine((j22) this.firstArg, (Context) third, completion);
                handler.secondArg = value;
                return handler;
            }
            case 3:
                return new ExportCoroutine((Context) this.firstArg, (String) this.secondArg, (OperationFormViewModel) third, completion, 3);
            case 4: {
                ExportCoroutine handler = new ExportCoroutine((OperationRepository) this.secondArg, (Operation) third, completion, 4);
                handler.firstArg = value;
                return handler;
            }
            case 5: {
                ExportCoroutine handler = new ExportCoroutine((ColumnSet) this.secondArg, (ExportFilter) third, completion, 5);
                handler.firstArg = value;
                return handler;
            }
            case 6: {
                ExportCoroutine handler = new ExportCoroutine((ColumnSet) this.secondArg, (Set) third, completion, 6);
                handler.firstArg = value;
                return handler;
            }
            case 7: {
                ExportCoroutine handler = new ExportCoroutine((ColumnSet) this.secondArg, (LocalDate) third, completion, 7);
                handler.firstArg = value;
                return handler;
            }
            case 8:
                return new ExportCoroutine((String) this.firstArg, (String) this.secondArg, (OffreRepository) third, completion, 8);
            default:
                // Any index not listed above is rebuilt as index 9.
                return new ExportCoroutine((Flag) this.firstArg, (Listener) this.secondArg, (Payload) third, completion, 9);
        }
    }

    @Override
    public final Object s(Object obj) {
        switch (this.stateIndex) {
            case 0: {
                nv1.C(obj);
                Set parcel = (Set) ((j22) this.firstArg).getValue();
                gm0 data = (gm0) this.secondArg;
                // Passes each element of the state's set to data.b().b unless it is already in
                // that list or contained in fd. For example, a set {A, B, C} with list [A] and fd
                // {C} passes only B.
                Iterator iterator = parcel.iterator();
                k53 fd = (k53) this.thirdArg;
                while (iterator.hasNext()) {
                    i32 scope = (i32) iterator.next();
                    if (!((List) data.b().e.getValue()).contains(scope) && !fd.contains(scope)) {
                        data.b().b(scope);
                    }
                }
                return ul3.a;
            }
            case 1: {
                nv1.C(obj);
                se0 scope = (se0) this.firstArg;
                wj2 source = (wj2) this.secondArg;
                fc3 sink = (fc3) this.thirdArg;
                // Both ProgressCoroutine blocks share the same source and sink and differ only in
                // their variant number. Both go through ov3.D with CoroutineStart.UNDISPATCHED,
                // and only the second call's value is returned.
                ProgressCoroutine firstBlock = new ProgressCoroutine(source, sink, null, 1);
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                ov3.D(scope, null, start, firstBlock, 1);
                ProgressCoroutine secondBlock = new ProgressCoroutine(source, sink, null, 2);
                return ov3.D(scope, null, start, secondBlock, 1);
            }
            case 2: {
                se0 scope = (se0) this.secondArg;
                nv1.C(obj);
                // Nothing is started or cleared while the state holds no intent.
                Intent intent = (Intent) ((j22) this.firstArg).getValue();
                if (intent != null) {
                    Context context = (Context) this.thirdArg;
                    try {
                        context.startActivity(intent);
                    } catch (Throwable ignored) {
                    }
                    // The pending intent is cleared even when startActivity throws, so a failed
                    // start is dropped rather than left pending.
                    Notifier.pendingIntent.setValue(null);
                }
                return ul3.a;
            }
            case 3: {
                nv1.C(obj);
                Context context = (Context) this.firstArg;
                // fileFromUri runs on the path before that path is deleted. The path is deleted
                // whether or not a file came back, and the view model is notified only when one
                // did.
                Uri uri = Uri.fromFile(new File((String) this.secondArg));
                File file = FileUtils.fileFromUri(context, uri);
                new File((String) this.secondArg).delete();
                if (file != null) {
                    ((OperationFormViewModel) this.thirdArg).onResult(new ResultEvent(1, file));
                }
                return ul3.a;
            }
            case 4: {
                se0 scope = (se0) this.firstArg;
                nv1.C(obj);
                OperationRepository repository = (OperationRepository) this.secondArg;
                Operation operation = (Operation) this.thirdArg;
                Object body;
                try {
                    l82 httpClient = repository.httpClient;
                    jj1 requestBuilder = new jj1();
                    // For an operation id 42, the URL is the base URL followed by
                    // transactions/42/justificatif.
                    requestBuilder.s(new AppConfig().getBaseUrl() + "transactions/" + operation.id + "/justificatif");
                    zn2 request = requestBuilder.e();
                    ss2 response = new wp2(httpClient, request).e();
                    // The body is read while the response is still open. On an exception,
                    // closeFinally closes the response and the exception reaches the outer catch,
                    // which turns it into a FailureResult.
                    try {
                        if (response.f()) {
                            ts2 responseBody = response.j;
                            body = responseBody != null ? responseBody.b() : null;
                        } else {
                            // A non-success status yields null without reading the body.
                            body = null;
                        }
                    } catch (Throwable t) {
                        CloseableKt.closeFinally(response, t);
                        throw t;
                    }
                    response.close();
                } catch (Throwable e) {
                    body = new FailureResult(e);
                }
                // any failure, closing included, yields null
                return !(body instanceof FailureResult) ? body : null;
            }
            case 5: {
                x12 preferences = (x12) this.firstArg;
                nv1.C(obj);
                ColumnSet keys = (ColumnSet) this.secondArg;
                // Writes three keys named by the ColumnSet. The theme value is boxed into an
                // Integer before being passed.
                preferences.d(keys.alertesActivesKey, ((ExportFilter) this.thirdArg).alertesActives);
                preferences.d(keys.themeKey, new Integer(((ExportFilter) this.thirdArg).theme));
                preferences.d(keys.rappelsActifsKey, ((ExportFilter) this.thirdArg).rappelsActifs);
                return ul3.a;
            }
            case 6: {
                x12 preferences = (x12) this.firstArg;
                nv1.C(obj);
                ColumnSet keys = (ColumnSet) this.secondArg;
                preferences.d(keys.alertesVuesKey, (Set) this.thirdArg);
                return ul3.a;
            }
            case 7: {
                x12 preferences = (x12) this.firstArg;
                nv1.C(obj);
                ColumnSet keys = (ColumnSet) this.secondArg;
                // The date is stored as the ISO-8601 text produced by LocalDate.toString.
                preferences.d(keys.derniereSaisieKey, ((LocalDate) this.thirdArg).toString());
                return ul3.a;
            }
            case 8: {
                nv1.C(obj);
                l81 urlBuilder = new l81();
                // The request targets the base URL plus rapports/export, with the format and
                // periode values added under those names.
                urlBuilder.d(null, new AppConfig().getBaseUrl() + "rapports/export");
                l81 queryBuilder = urlBuilder.b().f();
                String format = (String) this.firstArg;
                queryBuilder.a("format", format);
                String periode = (String) this.secondArg;
                queryBuilder.a("periode", periode);
                m81 httpUrl = queryBuilder.b();
                OffreRepository offreRepository = (OffreRepository) this.thirdArg;
                // A separate l82 is built from the repository client's builder, with field x set
                // to 3 minutes and field v set to 5 minutes.
                k82 clientBuilder = offreRepository.httpClient.a();
                TimeUnit timeUnit = TimeUnit.MINUTES;
                clientBuilder.x = dn3.b(3L, timeUnit);
                clientBuilder.v = dn3.b(5L, timeUnit);
                l82 httpClient = new l82(clientBuilder);
                try {
                    // tagMap and the header list start empty and nothing is added, so the request
                    // never carries headers and tags is always the empty map.
                    Map tagMap = new LinkedHashMap<>();
                    String[] headerValues = new ArrayList<>(20).toArray(new String[0]);
                    t51 headers = new t51(headerValues);
                    Map tags;
                    if (tagMap.isEmpty()) {
                        tags = MapsKt.emptyMap();
                    } else {
                        tags = Collections.unmodifiableMap(new LinkedHashMap<>(tagMap));
                    }
                    zn2 request = new zn2(httpUrl, "GET", headers, null, tags);
                    ss2 response = new wp2(httpClient, request).e();
                    // Status code and body are read up front because each branch below needs one
                    // or both.
                    int code = response.g;
                    ts2 responseBody = response.j;
                    Object result;
                    try {
                        // There are three outcomes. A non-success status builds an error from the
                        // status, the error body text and Retry-After. A success without a body
                        // gives an UNEXPECTED error. Any other response is saved to a file.
                        if (!response.f()) {
                            String errorBody = null;
                            if (responseBody != null) {
                                errorBody = responseBody.r();
                            }
                            ApiError error = FailureFactory.build(code, errorBody, ss2.b(response, "Retry-After"));
                            result = new ApiFailure(error);
                        } else if (responseBody == null) {
                            ApiError error = new ApiError(ErrorKind.UNEXPECTED, code, null, 60);
                            result = new ApiFailure(error);
                        } else {
                            // earlier exports are cleared before the new file is written
                            File exportDir = new File(offreRepository.context.getCacheDir(), "exports");
                            exportDir.mkdirs();
                            // listFiles returns null when the path is not a readable directory,
                            // and deletion is then skipped.
                            File[] listFile = exportDir.listFiles();
                            if (listFile != null) {
                                for (File oldFile : listFile) {
                                    oldFile.delete();
                                }
                            }
                            String responseArgs = ss2.b(response, "Content-Disposition");
                            // The saved name is derived from the Content-Disposition header
                            // together with the requested format and periode.
                            String fileName = FileNames.exportFileName(responseArgs, format, periode);
                            File file = new File(exportDir, fileName);
                            InputStream input = responseBody.n().X();
                            try {
                                // The output stream is closed before the input stream. On failure,
                                // each is closed through closeFinally and the exception is
                                // rethrown, so the response is closed too.
                                FileOutputStream fileOutput = new FileOutputStream(file);
                                try {
                                    ByteStreamsKt.copyTo(input, fileOutput, ConstantsKt.DEFAULT_BUFFER_SIZE);
                                } catch (Throwable t) {
                                    CloseableKt.closeFinally(fileOutput, t);
                                    throw t;
                                }
                                fileOutput.close();
                            } catch (Throwable t) {
                                CloseableKt.closeFinally(input, t);
                                throw t;
                            }
                            input.close();
                            Integer lines = null;
                            // Only format zip gets application/zip. Any other format, such as csv,
                            // is labelled text/csv.
                            String fileMime = format.equals("zip") ? "application/zip" : "text/csv";
                            String valueString = ss2.b(response, "X-TT-Lignes");
                            // A missing header leaves lines null, and so does a non-numeric value
                            // such as abc via toIntOrNull, while 120 gives 120.
                            if (valueString != null) {
                                lines = StringsKt.toIntOrNull(valueString);
                            }
                            ExportFile exportFile = new ExportFile(file, fileName, fileMime, lines);
                            result = new ExportResult(exportFile);
                        }
                    } catch (Throwable t) {
                        CloseableKt.closeFinally(response, t);
                        throw t;
                    }
                    response.close();
                    return result;
                } catch (IOException e) {
                    return new ApiFailure(new ApiError(ErrorKind.NETWORK, 0, e.getMessage(), 54));
                }
            }
            default: {
                Payload payload = (Payload) this.thirdArg;
                Listener event = (Listener) this.secondArg;
                nv1.C(obj);
                Flag flag = (Flag) this.firstArg;
                // skipped on the first run, applied on later ones
                if (Intrinsics.areEqual(flag.value, Boolean.TRUE)) {
                    event.setFirst(payload.getFirst());
                    event.setSecond(payload.getSecond());
                }
                flag.value = Boolean.TRUE;
                return ul3.a;
            }
        }
    }

    /**
     * Used by q for indices 1 and 4 to 7. It fills secondArg and thirdArg and leaves firstArg for
     * q to set from the invocation value.
     */
    public ExportCoroutine(Object obj, Object obj2, hd0 hd, int id) {
        super(2, hd);
        stateIndex = id;
        secondArg = obj;
        thirdArg = obj2;
    }

    /**
     * Used for index 2 only. secondArg stays unset until q stores the scope there.
     */
    public ExportCoroutine(j22 state, Context context, hd0 hd) {
        super(2, hd);
        stateIndex = 2;
        firstArg = state;
        thirdArg = context;
    }

    /**
     * Sets all three captured values. q uses this form for indices 0, 3, 8 and 9.
     */
    public ExportCoroutine(Object obj, Object obj2, Object obj3, hd0 hd, int id) {
        super(2, hd);
        stateIndex = id;
        firstArg = obj;
        secondArg = obj2;
        thirdArg = obj3;
    }
}
