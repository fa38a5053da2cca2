/*
 * Bundles many one-string operations behind one function, picked by kind: several set label,
 * description, mode, role, text or index on a SqlBuilder, one formats the string with an Integer,
 * three copy an OperationUpdate with the string in one slot, and the rest run SQL against the
 * cache, operations and outbox tables. Each database case prepares one statement, binds the
 * string, steps, and closes the statement in finally; writes return Unit, single lookups a row or
 * null, multi-row reads a list, and the count an int. Any kind outside 0 to 28, negatives
 * included, runs the default delete.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import kotlin.Unit;

public final class SqlQueryFunction implements LambdaFunction {
    /**
     * Fixed at construction, so each instance always runs the same case.
     */
    public final int kind;
    /**
     * The single input for every case: a label or description, a format pattern, a copied field
     * value, or the bound SQL parameter.
     */
    public final String argument;

    public SqlQueryFunction(String argument, int i) {
        this.kind = i;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object outerLambda) {
        int i = this.kind;
        // Unit is returned by every case that only changes state.
        Unit u = Unit.INSTANCE;
        String str = this.argument;

        // No case falls through: each ends in a return, and the database cases return from inside
        // their try.
        switch (i) {
            case 0:
                // Cases 0, 5 and 9 set a mode together with text: 0 uses mode 1 with a label, 5
                // and 9 use mode 0 with a description.
                SqlBuilder sql = (SqlBuilder) outerLambda;
                SqlExtensions.setMode(sql, 1);
                SqlExtensions.setLabel(sql, str);
                return u;
            case 1:
                SqlBuilder sql2 = (SqlBuilder) outerLambda;
                // getClass() throws NullPointerException on a null builder before the description
                // is set.
                sql2.getClass();
                SqlExtensions.setDescription(sql2, str);
                return u;
            case 2:
                // The Integer becomes the only format argument: "%d left" with 3 gives "3 left"; a
                // pattern with no specifier ignores it.
                return String.format(str, Arrays.copyOf(new Object[]{(Integer) outerLambda}, 1));
            case 3:
                Database db = (Database) outerLambda;
                // Each database case calls getClass() first, so a null handle fails before a
                // statement is prepared.
                db.getClass();

                String sql3 = "SELECT * FROM cache WHERE cle = ?";
                // Looks up one cache row by its cle; columns are located by name, so the indexes
                // do not depend on the order in which SELECT * returns them.
                Statement s = db.prepare(sql3);
                try {
                    // Parameters are numbered from 1.
                    s.bindText(1, str);
                    int idx0 = CursorUtil.columnIndex(s, "cle");
                    int idx1 = CursorUtil.columnIndex(s, "json");
                    int idx2 = CursorUtil.columnIndex(s, "majLe");

                    CacheRow res = null;
                    // Only the first row is read; with no match the method returns null.
                    if (s.step()) {
                        String cle = s.getText(idx0);
                        String json = s.getText(idx1);
                        long majLe = s.getLong(idx2);
                        res = new CacheRow(cle, json, majLe);
                    }
                    return res;
                } finally {
                    s.close();
                }
            case 4:
                Database db2 = (Database) outerLambda;
                db2.getClass();

                // Case 4 repeats the case 3 lookup and returns the same kind of CacheRow or null.
                String sql4 = "SELECT * FROM cache WHERE cle = ?";
                Statement s2 = db2.prepare(sql4);
                try {
                    s2.bindText(1, str);
                    int idx0_ = CursorUtil.columnIndex(s2, "cle");
                    int idx1_ = CursorUtil.columnIndex(s2, "json");
                    int idx2_ = CursorUtil.columnIndex(s2, "majLe");

                    CacheRow res2 = null;
                    if (s2.step()) {
                        String cle2 = s2.getText(idx0_);
                        String json2 = s2.getText(idx1_);
                        long majLe2 = s2.getLong(idx2_);
                        res2 = new CacheRow(cle2, json2, majLe2);
                    }
                    return res2;
                } finally {
                    s2.close();
                }
            case 5:
                SqlBuilder sql5 = (SqlBuilder) outerLambda;
                SqlExtensions.setMode(sql5, 0);
                SqlExtensions.setDescription(sql5, str);
                return u;
            case 6:
                SqlBuilder sql6 = (SqlBuilder) outerLambda;
                // Cases 6 and 7 wrap the string as an AnnotatedString with no annotations, store
                // it as a one-element list under DrawKeys.TEXT, then set role 0.
                AnnotatedString statsEtat = new AnnotatedString(str, Collections.emptyList());
                Brush[] push = SqlExtensions.properties;
                sql6.set(DrawKeys.TEXT, Enums.listOf(statsEtat));
                SqlExtensions.setRole(sql6, 0);
                return u;
            case 7:
                SqlBuilder sql7 = (SqlBuilder) outerLambda;
                AnnotatedString statsEtat2 = new AnnotatedString(str, Collections.emptyList());
                Brush[] push2 = SqlExtensions.properties;
                sql7.set(DrawKeys.TEXT, Enums.listOf(statsEtat2));
                SqlExtensions.setRole(sql7, 0);
                return u;
            case 8:
                // Cases 8 and 10 set only the label.
                SqlExtensions.setLabel((SqlBuilder) outerLambda, str);
                return u;
            case 9:
                SqlBuilder sql8 = (SqlBuilder) outerLambda;
                // Case 9 does the same as case 5.
                SqlExtensions.setMode(sql8, 0);
                SqlExtensions.setDescription(sql8, str);
                return u;
            case 10:
                SqlExtensions.setLabel((SqlBuilder) outerLambda, str);
                return u;
            case 11:
                SqlBuilder sql9 = (SqlBuilder) outerLambda;
                // Cases 11 and 12 set the description, then role 5.
                SqlExtensions.setDescription(sql9, str);
                SqlExtensions.setRole(sql9, 5);
                return u;
            case 12:
                SqlBuilder sql10 = (SqlBuilder) outerLambda;
                SqlExtensions.setDescription(sql10, str);
                SqlExtensions.setRole(sql10, 5);
                return u;
            case 13:
                SqlBuilder sql11 = (SqlBuilder) outerLambda;
                SqlExtensions.setLabel(sql11, str);
                // Sets the label and an index of 0.0.
                SqlExtensions.setIndex(sql11, 0.0f);
                return u;
            case 14:
                Database db3 = (Database) outerLambda;
                db3.getClass();

                // A single step runs the DELETE; a uuid with no row leaves the table as it is.
                String sql12 = "DELETE FROM operations WHERE uuid = ?";
                Statement s3 = db3.prepare(sql12);
                try {
                    s3.bindText(1, str);
                    s3.step();
                    return u;
                } finally {
                    s3.close();
                }
            case 15:
                Database db4 = (Database) outerLambda;
                db4.getClass();

                // Keeps only the given owner's rows whose etat is not 'serveur': for owner "a",
                // rows (b, x) and (a, serveur) go, while (a, x) stays.
                String sql13 = "DELETE FROM operations WHERE proprietaire != ? OR etat = 'serveur'";
                Statement s4 = db4.prepare(sql13);
                try {
                    s4.bindText(1, str);
                    s4.step();
                    return u;
                } finally {
                    s4.close();
                }
            case 16:
                Database db5 = (Database) outerLambda;
                db5.getClass();

                // Returns up to 200 json strings for the owner, highest majLe first; getText(0)
                // reads the one selected column, and no rows give an empty list.
                String sql14 = "SELECT json FROM operations WHERE proprietaire = ? ORDER BY majLe DESC LIMIT 200";
                Statement s5 = db5.prepare(sql14);
                try {
                    s5.bindText(1, str);
                    ArrayList results = new ArrayList();
                    // Each step advances one row until the result is exhausted.
                    while (s5.step()) {
                        results.add(s5.getText(0));
                    }
                    return results;
                } finally {
                    s5.close();
                }
            case 17:
                Database db6 = (Database) outerLambda;
                db6.getClass();

                String sql15 = "SELECT * FROM operations WHERE uuid = ?";
                Statement s6 = db6.prepare(sql15);
                try {
                    s6.bindText(1, str);
                    int uuidIdx = CursorUtil.columnIndex(s6, "uuid");
                    int propIdx = CursorUtil.columnIndex(s6, "proprietaire");
                    int perIdx = CursorUtil.columnIndex(s6, "periode");
                    int dateIdx = CursorUtil.columnIndex(s6, "dateOp");
                    int jsonIdx = CursorUtil.columnIndex(s6, "json");
                    int etatIdx = CursorUtil.columnIndex(s6, "etat");
                    int msgIdx = CursorUtil.columnIndex(s6, "message");
                    int photoIdx = CursorUtil.columnIndex(s6, "photoLocale");
                    int majIdx = CursorUtil.columnIndex(s6, "majLe");

                    OperationRow row = null;
                    // At most one row is returned; a missing uuid gives null.
                    if (s6.step()) {
                        String uuid = s6.getText(uuidIdx);
                        String prop = s6.getText(propIdx);
                        String periode = s6.getText(perIdx);
                        String dateOp = s6.getText(dateIdx);
                        String json = s6.getText(jsonIdx);
                        String etat = s6.getText(etatIdx);
                        // message and photoLocale are the nullable columns, so each is read only
                        // after isNull shows it holds a value; the other columns are read
                        // directly.
                        String message = s6.isNull(msgIdx) ? null : s6.getText(msgIdx);
                        String photo = s6.isNull(photoIdx) ? null : s6.getText(photoIdx);
                        long majLe = s6.getLong(majIdx);

                        row = new OperationRow(uuid, prop, periode, dateOp, json, etat, message, photo, majLe);
                    }
                    return row;
                } finally {
                    s6.close();
                }
            case 18:
                Database db7 = (Database) outerLambda;
                db7.getClass();

                // Collects all of the owner's rows with etat 'refuse', highest majLe first, one
                // OperationRow per row; no match yields an empty list.
                String sql16 = "SELECT * FROM operations WHERE proprietaire = ? AND etat = 'refuse' ORDER BY majLe DESC";
                Statement s7 = db7.prepare(sql16);
                try {
                    s7.bindText(1, str);
                    int guidIdx = CursorUtil.columnIndex(s7, "uuid");
                    int ownerIdx = CursorUtil.columnIndex(s7, "proprietaire");
                    int periodIdx = CursorUtil.columnIndex(s7, "periode");
                    int dateOpIdx = CursorUtil.columnIndex(s7, "dateOp");
                    int contentIdx = CursorUtil.columnIndex(s7, "json");
                    int statusIdx = CursorUtil.columnIndex(s7, "etat");
                    int messageIdx2 = CursorUtil.columnIndex(s7, "message");
                    int photoIdx2 = CursorUtil.columnIndex(s7, "photoLocale");
                    int majIdx2 = CursorUtil.columnIndex(s7, "majLe");

                    ArrayList results2 = new ArrayList();
                    while (s7.step()) {
                        String uuid2 = s7.getText(guidIdx);
                        String prop2 = s7.getText(ownerIdx);
                        String per = s7.getText(periodIdx);
                        String date = s7.getText(dateOpIdx);
                        String json2 = s7.getText(contentIdx);
                        String state = s7.getText(statusIdx);
                        // Same null handling for message and photoLocale as case 17.
                        String msg = s7.isNull(messageIdx2) ? null : s7.getText(messageIdx2);
                        String photo2 = s7.isNull(photoIdx2) ? null : s7.getText(photoIdx2);
                        long majLe2 = s7.getLong(majIdx2);

                        results2.add(new OperationRow(uuid2, prop2, per, date, json2, state, msg, photo2, majLe2));
                    }
                    return results2;
                } finally {
                    s7.close();
                }
            case 19:
                Database db8 = (Database) outerLambda;
                db8.getClass();

                // Case 19 repeats the case 17 lookup by uuid.
                String sql17 = "SELECT * FROM operations WHERE uuid = ?";
                Statement s8 = db8.prepare(sql17);
                try {
                    s8.bindText(1, str);
                    int idx5 = CursorUtil.columnIndex(s8, "uuid");
                    int idx6 = CursorUtil.columnIndex(s8, "proprietaire");
                    int idx7 = CursorUtil.columnIndex(s8, "periode");
                    int idx8 = CursorUtil.columnIndex(s8, "dateOp");
                    int idx9 = CursorUtil.columnIndex(s8, "json");
                    int idx10 = CursorUtil.columnIndex(s8, "etat");
                    int idx11 = CursorUtil.columnIndex(s8, "message");
                    int idx12 = CursorUtil.columnIndex(s8, "photoLocale");
                    int idx13 = CursorUtil.columnIndex(s8, "majLe");

                    OperationRow res6 = null;
                    if (s8.step()) {
                        String uuid3 = s8.getText(idx5);
                        String prop3 = s8.getText(idx6);
                        String per2 = s8.getText(idx7);
                        String date2 = s8.getText(idx8);
                        String json3 = s8.getText(idx9);
                        String etat2 = s8.getText(idx10);
                        String msg2 = s8.isNull(idx11) ? null : s8.getText(idx11);
                        String photo3 = s8.isNull(idx12) ? null : s8.getText(idx12);
                        long majLe3 = s8.getLong(idx13);

                        res6 = new OperationRow(uuid3, prop3, per2, date2, json3, etat2, msg2, photo3, majLe3);
                    }
                    return res6;
                } finally {
                    s8.close();
                }
            case 20:
                // Cases 20 to 22 return the value OperationUpdate.copy produces, not Unit, so
                // callers use the returned object.
                OperationUpdate updateCtx20 = (OperationUpdate) outerLambda;
                updateCtx20.getClass();
                // Returns a copy of the update carrying the string in the second argument slot,
                // with null or false in the other slots and the trailing int as given.
                return OperationUpdate.copy(updateCtx20, null, str, null, null, null, null, null, null, null, null, false, null, null, false, false, null, false, 253949);
            case 21:
                OperationUpdate updateCtx21 = (OperationUpdate) outerLambda;
                updateCtx21.getClass();
                // Same copy pattern with the string in the tenth slot and its own trailing int.
                return OperationUpdate.copy(updateCtx21, null, null, null, null, null, null, null, null, null, str, false, null, null, false, false, null, false, 261631);
            case 22:
                OperationUpdate updateCtx22 = (OperationUpdate) outerLambda;
                updateCtx22.getClass();
                // Here the string takes the twelfth slot, after the false in the eleventh.
                return OperationUpdate.copy(updateCtx22, null, null, null, null, null, null, null, null, null, null, false, str, null, false, false, null, false, 260095);
            case 23:
                Database db9 = (Database) outerLambda;
                db9.getClass();

                // Puts the owner's 'pause' and 'erreur' rows back to 'attente' with tentatives 0
                // and no message, which makes them eligible for the case 25 pick.
                String sql18 =
                        "UPDATE outbox SET statut = 'attente', tentatives = 0, message = NULL WHERE proprietaire = ? AND statut IN ('pause', 'erreur')";
                Statement s9 = db9.prepare(sql18);
                try {
                    s9.bindText(1, str);
                    // One step applies the UPDATE to every matching row at once.
                    s9.step();
                    return u;
                } finally {
                    s9.close();
                }
            case 24:
                Database db10 = (Database) outerLambda;
                db10.getClass();

                // Only 'pause' rows move to 'attente'; tentatives and message keep their values.
                String sql19 = "UPDATE outbox SET statut = 'attente' WHERE statut = 'pause' AND proprietaire = ?";
                Statement s10 = db10.prepare(sql19);
                try {
                    s10.bindText(1, str);
                    s10.step();
                    return u;
                } finally {
                    s10.close();
                }
            case 25:
                Database db11 = (Database) outerLambda;
                db11.getClass();

                // Returns the owner's 'attente' entry with the lowest id, or null if none waits;
                // LIMIT 1 means at most one row is read.
                String sql20 = "SELECT * FROM outbox WHERE statut = 'attente' AND proprietaire = ? ORDER BY id LIMIT 1";
                Statement s11 = db11.prepare(sql20);
                try {
                    s11.bindText(1, str);
                    // Ten columns are located by name, including id, the column the ORDER BY uses
                    // to pick the entry.
                    int idIdx = CursorUtil.columnIndex(s11, "id");
                    int uuidIdx_ = CursorUtil.columnIndex(s11, "uuid");
                    int propIdx_ = CursorUtil.columnIndex(s11, "proprietaire");
                    int methodIdx = CursorUtil.columnIndex(s11, "methode");
                    int pathIdx = CursorUtil.columnIndex(s11, "chemin");
                    int bodyIdx = CursorUtil.columnIndex(s11, "corps");
                    int statIdx = CursorUtil.columnIndex(s11, "statut");
                    int tentIdx = CursorUtil.columnIndex(s11, "tentatives");
                    int msgIdx2 = CursorUtil.columnIndex(s11, "message");
                    int creIdx = CursorUtil.columnIndex(s11, "creeLe");

                    OutboxEntry entry = null;
                    if (s11.step()) {
                        long id = s11.getLong(idIdx);
                        String uuid5 = s11.getText(uuidIdx_);
                        String prop5 = s11.getText(propIdx_);
                        String method = s11.getText(methodIdx);
                        String path = s11.getText(pathIdx);
                        String body = s11.getText(bodyIdx);
                        String status = s11.getText(statIdx);
                        // Read through getLong, then narrowed to the int that OutboxEntry takes.
                        int tentatives = (int) s11.getLong(tentIdx);
                        // message is the only nullable column read here, so it is checked with
                        // isNull first.
                        String message2 = s11.isNull(msgIdx2) ? null : s11.getText(msgIdx2);
                        long creeLe = s11.getLong(creIdx);

                        entry = new OutboxEntry(id, uuid5, prop5, method, path, body, status, tentatives, message2, creeLe);
                    }
                    return entry;
                } finally {
                    s11.close();
                }
            case 26:
                Database db12 = (Database) outerLambda;
                db12.getClass();

                // Deletes entries whose corps or chemin contains the string; it is bound to both
                // placeholders, % and _ inside it act as LIKE wildcards, and an empty string
                // matches every non-null value.
                String sql21 = "DELETE FROM outbox WHERE corps LIKE '%' || ? || '%' OR chemin LIKE '%' || ? || '%'";
                Statement s12 = db12.prepare(sql21);
                try {
                    s12.bindText(1, str);
                    s12.bindText(2, str);
                    s12.step();
                    return u;
                } finally {
                    s12.close();
                }
            case 27:
                Database db13 = (Database) outerLambda;
                db13.getClass();

                // Counts the owner's entries whose statut is not 'refuse'; COUNT(*) returns one
                // row even when nothing matches, giving 0.
                String sql22 = "SELECT COUNT(*) FROM outbox WHERE proprietaire = ? AND statut != 'refuse'";
                Statement s13 = db13.prepare(sql22);
                try {
                    s13.bindText(1, str);
                    // Stays 0 only if step returns no row at all.
                    int count = 0;
                    if (s13.step()) {
                        count = (int) s13.getLong(0);
                    }
                    // The int is boxed to an Integer for the Object return.
                    return count;
                } finally {
                    s13.close();
                }
            case 28:
                Database db14 = (Database) outerLambda;
                db14.getClass();

                // Removes every entry owned by anyone other than the given owner; that owner's
                // rows stay.
                String sql23 = "DELETE FROM outbox WHERE proprietaire != ?";
                Statement s14 = db14.prepare(sql23);
                try {
                    s14.bindText(1, str);
                    s14.step();
                    return u;
                } finally {
                    s14.close();
                }
            default:
                Database db15 = (Database) outerLambda;
                db15.getClass();

                // Reached by kind 29 and any other unlisted kind: removes 'refuse' entries whose
                // corps contains the string, with the same LIKE wildcard and empty-string
                // behaviour as case 26.
                String sql24 = "DELETE FROM outbox WHERE statut = 'refuse' AND corps LIKE '%' || ? || '%'";
                Statement s15 = db15.prepare(sql24);
                try {
                    s15.bindText(1, str);
                    s15.step();
                    return u;
                } finally {
                    s15.close();
                }
        }
    }
}
