#!/usr/bin/env python3
"""Stand-in for the TropTop REST API (the real server can't be had here).

A small working replacement of the endpoints the app calls, with the fields the app reads. It keeps
its data in memory while it runs and computes every answer from what was sent to it.
Usage: python3 stubs/api_stub.py [PORT]  (0 picks a free port); it prints "listening on PORT".
The APK the version endpoint announces is the one put in place with POST version/apk?version_code=N
(the file's bytes as the body); GET version/apk serves it.
Every answer is the API's envelope {"ok": true, "data": ...}, or {"ok": false, "code", "message",
"champs"} with an error status. POST maintenance {"actif": true|false} puts the whole API in or out of
maintenance (503 with Retry-After), as an operator would.
"""
import calendar
import csv
import io
import zipfile
import datetime
import hashlib
import json
import re
import sys
import threading
import time
import uuid
from decimal import Decimal
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

PREFIX = "/api/v1/"
LOCK = threading.Lock()
ACCOUNTS = {}      # id -> {prenom, nom, email, mot_de_passe, espace_id}
TOKENS = {}        # jeton -> account id
SPACES = {}        # id -> {nom, type, devise, jour_debut, code}
MEMBERS = {}       # id -> {compte_id, espace_id, role}
OPERATIONS = {}    # id -> operation dict (with "espace_id")
IDEMPOTENCY = {}   # Idempotency-Key -> operation id
RECEIPTS = {}      # operation uuid -> bytes
ENVELOPES = {}     # id -> {espace_id, categorie_id, nom, montant_cible, periode}
PROJECTS = {}      # id -> {espace_id, nom, statut}
CALLS = {}         # jeton -> times of its recent calls (rate limit)
RATE_LIMIT, RATE_WINDOW = 60, 10.0
STATE = {"maintenance": False}
IDS = {"next": 1}
APK = {}           # the APK on offer: bytes, version_code
INVITATIONS = {}   # id -> {espace_id, role, code, cree_par, expire_le, archivee}
CATEGORIES = ["Alimentation", "Transport", "Logement", "Santé", "Loisirs"]  # a new space's categories


def next_id():
    IDS["next"] += 1
    return IDS["next"]


class ApiError(Exception):
    def __init__(self, status, code, message, champs=None, headers=None):
        super().__init__(message)
        self.status, self.code, self.message = status, code, message
        self.champs, self.headers = champs or {}, headers or {}


def money(value):
    return format(Decimal(str(value)).quantize(Decimal("0.01")), "f")


def period_of(day, start):
    """The key (yyyy-MM) of the budget period holding day, for months starting on day start."""
    y, m = day.year, day.month
    if day.day < start:
        y, m = (y, m - 1) if m > 1 else (y - 1, 12)
    return "%04d-%02d" % (y, m)


def period(key, start):
    y, m = int(key[:4]), int(key[5:7])
    debut = datetime.date(y, m, min(start, calendar.monthrange(y, m)[1]))
    ny, nm = (y, m + 1) if m < 12 else (y + 1, 1)
    fin = datetime.date(ny, nm, min(start, calendar.monthrange(ny, nm)[1])) - datetime.timedelta(days=1)
    return {"cle": key, "debut": debut.isoformat(), "fin": fin.isoformat(), "libelle": key}


class Session:
    def __init__(self, compte_id):
        self.compte_id = compte_id
        self.compte = ACCOUNTS[compte_id]
        self.espace_id = self.compte["espace_id"]
        self.espace = SPACES[self.espace_id]
        self.membre_id = next(i for i, mb in MEMBERS.items()
                              if mb["compte_id"] == compte_id and mb["espace_id"] == self.espace_id)

    def periode_courante(self):
        return period_of(datetime.date.today(), self.espace["jour_debut"])

    def profil(self):
        espaces = [{"membre_id": i, "espace_id": mb["espace_id"], "nom": SPACES[mb["espace_id"]]["nom"],
                    "type": SPACES[mb["espace_id"]]["type"], "role": mb["role"],
                    "devise": SPACES[mb["espace_id"]]["devise"], "actif": mb["espace_id"] == self.espace_id}
                   for i, mb in MEMBERS.items() if mb["compte_id"] == self.compte_id]
        return {
            "compte": {"nom": (self.compte["prenom"] + " " + self.compte["nom"]).strip()},
            "espace": {"jour_debut": self.espace["jour_debut"]},
            "membre": {"id": self.membre_id, "role": MEMBERS[self.membre_id]["role"],
                       "permissions": permissions(MEMBERS[self.membre_id]["role"])},
            "periode": period(self.periode_courante(), self.espace["jour_debut"]),
            "espaces": espaces,
        }

    def operations(self, key=None):
        ops = [o for o in OPERATIONS.values() if o["espace_id"] == self.espace_id]
        if key is not None:
            ops = [o for o in ops if period_of(datetime.date.fromisoformat(o["date_op"]), self.espace["jour_debut"]) == key]
        return sorted(ops, key=lambda o: (o["date_op"], o["id"]), reverse=True)


def permissions(role):
    """The rights of a role: every member reads and writes, the space's owner also administers it."""
    return {"lecture": True, "ecriture": True, "administration": role == "proprietaire"}


def public(op):
    return {k: v for k, v in op.items() if k != "espace_id"}


def check_inscription(body):
    champs = {}
    if not str(body.get("prenom") or "").strip():
        champs["prenom"] = "Le prénom est obligatoire."
    if not re.fullmatch(r"[^@\s]+@[^@\s]+\.[^@\s]+", str(body.get("email") or "")):
        champs["email"] = "Adresse e-mail invalide."
    elif any(a["email"] == body["email"] for a in ACCOUNTS.values()):
        champs["email"] = "Un compte existe déjà avec cette adresse."
    mdp = str(body.get("mot_de_passe") or "")
    if len(mdp) < 8:
        champs["mot_de_passe"] = "Au moins 8 caractères."
    code = str(body.get("code_invitation") or "").strip()
    if code and not any(s.get("code") == code for s in SPACES.values()):
        champs["code_invitation"] = "Code d'invitation inconnu."
    if champs:
        raise ApiError(422, "VALIDATION", "Certains champs sont invalides.", champs)
    return code


def inscription(body):
    code = check_inscription(body)
    compte_id = next_id()
    if code:
        espace_id = next(i for i, s in SPACES.items() if s.get("code") == code)
        role = "membre"
    else:
        espace_id = next_id()
        SPACES[espace_id] = {"nom": str(body.get("nom_espace") or "Mon espace").strip() or "Mon espace",
                             "type": body.get("type_espace") or "famille", "devise": "XAF", "jour_debut": 1,
                             "categories": [{"id": i + 1, "nom": n} for i, n in enumerate(CATEGORIES)]}
        role = "proprietaire"
    ACCOUNTS[compte_id] = {"prenom": body["prenom"].strip(), "nom": body.get("nom") or "", "email": body["email"],
                           "mot_de_passe": body["mot_de_passe"], "espace_id": espace_id}
    MEMBERS[next_id()] = {"compte_id": compte_id, "espace_id": espace_id, "role": role}
    jeton = uuid.uuid4().hex
    TOKENS[jeton] = compte_id
    return {"jeton": jeton, "type": "Bearer", "profil": Session(compte_id).profil()}


def page_operations(s, q):
    key = q.get("periode") or s.periode_courante()
    page, par_page = int(q.get("page") or 1), int(q.get("par_page") or 20)
    ops = s.operations(key)
    return {"periode": period(key, s.espace["jour_debut"]), "page": page, "par_page": par_page, "total": len(ops),
            "operations": [public(o) for o in ops[(page - 1) * par_page:page * par_page]]}


def operation_from(s, body, op=None):
    op = dict(op or {"id": next_id(), "espace_id": s.espace_id, "auteur_id": s.membre_id, "type": "sortie",
                     "auteur": s.compte["prenom"], "cree_le": datetime.datetime.now().isoformat(timespec="seconds")})
    for field in ("uuid", "type", "libelle", "note", "categorie_id", "source_id", "membre_id", "projet_id"):
        if field in body:
            op[field] = body[field]
    if "mode_paiement_id" in body or "compte_id" in body:
        op["mode_paiement_id"] = body.get("mode_paiement_id", body.get("compte_id"))
    if "date_op" in body or "date" in body:
        op["date_op"] = body.get("date_op") or body.get("date")
    if "recurrente" in body:
        op["recurrente"] = body["recurrente"] in (1, True)
    if "recurrence" in body or "frequence" in body:
        op["recurrence"] = body.get("recurrence", body.get("frequence"))
    champs = {}
    if op.get("type") not in ("entree", "sortie"):
        champs["type"] = "Type inconnu."
    try:
        if Decimal(str(body.get("montant", op.get("montant")))) <= 0:
            champs["montant"] = "Le montant doit être positif."
        op["montant"] = money(body.get("montant", op.get("montant")))
    except Exception:
        champs["montant"] = "Montant invalide."
    try:
        datetime.date.fromisoformat(op.get("date_op") or "")
    except ValueError:
        champs["date_op"] = "Date invalide."
    if champs:
        raise ApiError(422, "VALIDATION", "Opération refusée.", champs)
    op.setdefault("uuid", str(uuid.uuid4()))
    op["maj_le"] = datetime.datetime.now().isoformat(timespec="seconds")
    return op


def create_operation(s, body, key):
    """POST transactions: an Idempotency-Key or a uuid already received answers the kept operation with deja_recu."""
    known = IDEMPOTENCY.get(key) if key else None
    if known is None:
        uid = body.get("uuid") or body.get("client_uuid")
        known = next((i for i, o in OPERATIONS.items() if uid and o.get("uuid") == uid and o["espace_id"] == s.espace_id), None)
    if known is not None:
        if key:
            IDEMPOTENCY[key] = known
        return {"ok": True, "deja_recu": True, "data": public(OPERATIONS[known])}
    op = operation_from(s, body)
    OPERATIONS[op["id"]] = op
    if key:
        IDEMPOTENCY[key] = op["id"]
    return {"ok": True, "data": public(op)}


def own_operation(s, ref):
    op = next((o for o in OPERATIONS.values() if o["espace_id"] == s.espace_id and ref in (str(o["id"]), o["uuid"])), None)
    if op is None:
        raise ApiError(404, "INTROUVABLE", "Opération introuvable.")
    return op


def patch_me(s, body):
    for field in ("prenom", "nom"):
        if field in body:
            if field == "prenom" and not str(body[field] or "").strip():
                raise ApiError(422, "VALIDATION", "Le prénom est obligatoire.", {"prenom": "Le prénom est obligatoire."})
            s.compte[field] = str(body[field] or "").strip()
    return s.profil()


def activer(s, body):
    """POST espaces/activer {membre_id}: the space of one of the member's memberships becomes the active one."""
    mb = MEMBERS.get(body.get("membre_id"))
    if mb is None or mb["compte_id"] != s.compte_id:
        raise ApiError(404, "INTROUVABLE", "Espace introuvable.")
    s.compte["espace_id"] = mb["espace_id"]
    return Session(s.compte_id).profil()


def rejoindre(s, body):
    """POST espaces/rejoindre {code}: the member joins the space of an open invitation's code (as inscription does)."""
    inv = next((i for i in INVITATIONS.values() if not i["archivee"] and i["code"] == body.get("code")), None)
    if inv is None:
        raise ApiError(422, "VALIDATION", "Code d'invitation inconnu.", {"code": "Code d'invitation inconnu."})
    MEMBERS[next_id()] = {"compte_id": s.compte_id, "espace_id": inv["espace_id"], "role": inv["role"]}
    return {"espace": next(e for e in s.profil()["espaces"] if e["espace_id"] == inv["espace_id"])}


def invitation(inv):
    return {"id": inv["id"], "indice": inv["code"][-2:], "role": inv["role"], "expire_le": inv["expire_le"],
            "cree_par": inv["cree_par"], "code": inv["code"],
            "message_partage": "Rejoignez l'espace %s avec le code %s" % (SPACES[inv["espace_id"]]["nom"], inv["code"])}


def invitations(s, archivee):
    """The active space's open (or archived) invitations, the newest first; the space's code is its newest open one's."""
    found = sorted((i for i in INVITATIONS.values() if i["espace_id"] == s.espace_id and i["archivee"] == archivee),
                   key=lambda i: -i["id"])
    if not archivee:
        s.espace["code"] = found[0]["code"] if found else None
    return {"invitations": [invitation(i) for i in found]}


def create_invitation(s, body):
    inv = {"id": next_id(), "espace_id": s.espace_id, "role": body.get("role") or "membre", "code": uuid.uuid4().hex[:8].upper(),
           "cree_par": s.compte["prenom"], "expire_le": (datetime.date.today() + datetime.timedelta(days=7)).isoformat(),
           "archivee": False}
    INVITATIONS[inv["id"]] = inv
    invitations(s, False)
    return invitation(inv)


def archive_invitation(s, ref):
    """POST espace/invitations/{id}/archiver: the invitation closes (its code no longer joins) and goes to the archives."""
    inv = INVITATIONS.get(ref)
    if inv is None or inv["espace_id"] != s.espace_id:
        raise ApiError(404, "INTROUVABLE", "Invitation introuvable.")
    inv["archivee"] = True
    invitations(s, False)
    return {"id": ref, "archivee": True}


def accueil(s, q):
    key = q.get("periode") or s.periode_courante()
    ops = s.operations(key)
    entrees = sum(Decimal(o["montant"]) for o in ops if o["type"] == "entree")
    sorties = sum(Decimal(o["montant"]) for o in ops if o["type"] == "sortie")
    return {"periode": period(key, s.espace["jour_debut"]),
            "totaux": {"entrees": money(entrees), "sorties": money(sorties), "epargne": money(0),
                       "solde": money(entrees - sorties), "nb_operations": len(ops)},
            "enveloppes": {"liste": [enveloppe(s, e) for e in ENVELOPES.values()
                                     if e["espace_id"] == s.espace_id and e["periode"] == key]},
            "dernieres_operations": [public(o) for o in ops[:5]]}


def enveloppe(s, env):
    """An envelope with its level: what the period's expenses of its category took of its budget."""
    depense = sum(Decimal(o["montant"]) for o in s.operations(env["periode"])
                  if o["type"] == "sortie" and o.get("categorie_id") == env["categorie_id"])
    cible = Decimal(env["montant_cible"])
    pourcentage = int(depense * 100 / cible)
    return {"id": env["id"], "categorie_id": env["categorie_id"], "categorie": env["nom"], "periode": env["periode"],
            "montant_cible": money(cible), "depense": money(depense), "reste": money(cible - depense),
            "pourcentage": pourcentage,
            "niveau": "depasse" if depense > cible else "attention" if pourcentage >= 80 else "ok"}


def create_enveloppe(s, body):
    """POST budgets: an envelope of a category for a period (the current one by default)."""
    champs = {}
    if not isinstance(body.get("categorie_id"), int):
        champs["categorie_id"] = "Catégorie obligatoire."
    try:
        cible = Decimal(str(body.get("montant_cible", body.get("budget_prevu"))))
        if cible <= 0:
            champs["montant_cible"] = "Le montant doit être positif."
    except Exception:
        champs["montant_cible"] = "Montant invalide."
    if champs:
        raise ApiError(422, "VALIDATION", "Enveloppe refusée.", champs)
    env = {"id": next_id(), "espace_id": s.espace_id, "categorie_id": body["categorie_id"],
           "nom": body.get("nom") or "Catégorie %d" % body["categorie_id"], "montant_cible": money(cible),
           "periode": body.get("periode") or s.periode_courante()}
    ENVELOPES[env["id"]] = env
    return enveloppe(s, env)


def previous(key):
    y, m = int(key[:4]), int(key[5:7])
    return "%04d-%02d" % ((y, m - 1) if m > 1 else (y - 1, 12))


def envelopes_of(s, key):
    return [e for e in ENVELOPES.values() if e["espace_id"] == s.espace_id and e["periode"] == key]


def to_renew(s, depuis, vers):
    """The envelopes of period depuis whose category has none in period vers."""
    taken = {e["categorie_id"] for e in envelopes_of(s, vers)}
    return [e for e in envelopes_of(s, depuis) if e["categorie_id"] not in taken]


def page_enveloppes(s, q):
    """GET budgets: the period's envelopes, their totals, the expenses outside them, the previous period's envelopes to renew."""
    key = q.get("periode") or s.periode_courante()
    envs = [enveloppe(s, e) for e in envelopes_of(s, key)]
    cats = {e["categorie_id"] for e in envs}
    hors = sum(Decimal(o["montant"]) for o in s.operations(key) if o["type"] == "sortie" and o.get("categorie_id") not in cats)
    total = {f: money(sum(Decimal(e[f]) for e in envs)) for f in ("montant_cible", "depense", "reste")}
    return {"periode": period(key, s.espace["jour_debut"]), "enveloppes": envs,
            "totaux": {"cible": total["montant_cible"], "depense": total["depense"], "reste": total["reste"], "nb": len(envs)},
            "hors_enveloppe": {"total": money(hors)},
            "periode_precedente": {"cle": previous(key), "nb_enveloppes": len(to_renew(s, previous(key), key))}}


def reconduire(s, body):
    """POST budgets/reconduire {depuis, vers}: copies depuis's envelopes into vers (but for categories vers has); answers vers's page."""
    vers = body.get("vers") or s.periode_courante()
    for e in to_renew(s, body.get("depuis") or previous(vers), vers):
        env = dict(e, id=next_id(), periode=vers)
        ENVELOPES[env["id"]] = env
    return page_enveloppes(s, {"periode": vers})


def create_projet(s, body):
    """POST projets: a project of the space, by name."""
    if not str(body.get("nom") or "").strip():
        raise ApiError(422, "VALIDATION", "Projet refusé.", {"nom": "Le nom est obligatoire."})
    PROJECTS[next_id()] = {"espace_id": s.espace_id, "nom": body["nom"].strip(), "statut": "en_cours"}
    return {"ok": True}


def offre(s):
    """The space's offer follows its type: a "pro" space has the "pro" offer (CSV and ZIP exports), a "famille" one
    the free offer (no export), any other the "essentiel" one (CSV only); an export the offer lacks is refused with OFFRE_REQUISE."""
    pro, gratuit = s.espace["type"] == "pro", s.espace["type"] == "famille"
    return {"facturation_active": False,
            "offre": {"code": "pro" if pro else "gratuit" if gratuit else "essentiel", "nom": "Pro" if pro else "Essentiel", "statut": "active"},
            "fonctions": {"export": not gratuit, "export_zip": pro}, "quotas": {}, "achat_dans_application": False}


def rapport(s, q):
    """The report of a period: its totals and its expenses per category, and the export formats the offer allows."""
    key = q.get("periode") or s.periode_courante()
    ops = s.operations(key)
    entrees = sum(Decimal(o["montant"]) for o in ops if o["type"] == "entree")
    sorties = [o for o in ops if o["type"] == "sortie"]
    depenses = sum(Decimal(o["montant"]) for o in sorties)
    categories = {}
    for o in sorties:
        c = categories.setdefault(o.get("categorie_id"), {"id": o.get("categorie_id"), "total": Decimal(0), "nb": 0})
        c["total"] += Decimal(o["montant"])
        c["nb"] += 1
    fonctions = offre(s)["fonctions"]
    noms = {c["id"]: c["nom"] for c in s.espace.get("categories", [])}
    return {"periode": period(key, s.espace["jour_debut"]),
            "totaux": {"entrees": money(entrees), "sorties": money(depenses), "epargne": money(0), "depenses": money(depenses),
                       "solde": money(entrees - depenses), "nb_operations": len(ops)},
            "categories": [dict(c, nom=noms.get(c["id"], ""), total=money(c["total"]), part=float(c["total"] / depenses))
                           for c in sorted(categories.values(), key=lambda c: -c["total"])],
            "export": {"formats": ["csv"] + (["zip"] if fonctions["export_zip"] else [])}}


def export(s, q):
    """The period's operations as CSV, or that CSV zipped with the receipts of its operations, if the space's offer has the format."""
    key, fmt = q.get("periode") or s.periode_courante(), q.get("format") or "csv"
    fonctions = offre(s)["fonctions"]
    if fmt not in ("csv", "zip"):
        raise ApiError(422, "VALIDATION", "Format inconnu.", {"format": "csv ou zip"})
    if not fonctions["export"] or (fmt == "zip" and not fonctions["export_zip"]):
        raise ApiError(403, "OFFRE_REQUISE", "Cet export demande une autre offre.")
    ops = s.operations(key)
    out = io.StringIO()
    w = csv.writer(out, delimiter=";", lineterminator="\n")
    w.writerow(["date", "type", "libelle", "montant", "categorie_id", "auteur"])
    for o in ops:
        w.writerow([o["date_op"], o["type"], o.get("libelle", ""), o["montant"], o.get("categorie_id") or "", o.get("auteur", "")])
    name = "troptop-%s.csv" % key
    data, ctype = out.getvalue().encode(), "text/csv"
    if fmt == "zip":
        buf = io.BytesIO()
        with zipfile.ZipFile(buf, "w") as z:
            z.writestr(name, data)
            for o in ops:
                if o["uuid"] in RECEIPTS:
                    z.writestr("justificatifs/%s.jpg" % o["uuid"], RECEIPTS[o["uuid"]])
        name, data, ctype = "troptop-%s.zip" % key, buf.getvalue(), "application/zip"
    return data, {"Content-Disposition": 'attachment; filename="%s"' % name, "X-TT-Lignes": str(len(ops))}, ctype


def referentiel(s):
    """The entry form's choices: the space's categories."""
    return {"categories": s.espace.get("categories", []), "sources": [], "modes": [], "membres": [], "projets": []}


def libelles(s, q):
    prefix = (q.get("q") or "").strip().lower()
    seen = []
    for o in s.operations():
        if o.get("libelle") and prefix in o["libelle"].lower() and o["libelle"] not in seen:
            seen.append(o["libelle"])
    return seen[:8]


def version():
    """The latest APK: its code, the SHA-256 of its bytes and the path it is served at."""
    if not APK:
        return {"android": {}}
    return {"android": {"derniere": {"version_code": APK["version_code"], "sha256": hashlib.sha256(APK["bytes"]).hexdigest(),
                                     "chemin": "version/apk"}}}


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def log_message(self, *args):
        pass

    def session(self):
        auth = self.headers.get("Authorization") or ""
        jeton = auth[7:] if auth.startswith("Bearer ") else None
        if jeton not in TOKENS:
            raise ApiError(401, "AUTH_REQUIRED", "Session absente ou expirée.")
        now = time.monotonic()
        calls = [t for t in CALLS.get(jeton, []) if now - t < RATE_WINDOW]
        if len(calls) >= RATE_LIMIT:
            wait = int(RATE_WINDOW - (now - calls[0])) + 1
            raise ApiError(429, "TROP_DE_REQUETES", "Trop de requêtes.", headers={"Retry-After": str(wait)})
        CALLS[jeton] = calls + [now]
        return Session(TOKENS[jeton])

    def body(self):
        raw = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        self.raw = raw
        try:
            return json.loads(raw or b"{}")
        except (ValueError, UnicodeDecodeError):
            return {}

    def send(self, status, payload, headers=None, content_type="application/json"):
        data = payload if isinstance(payload, bytes) else json.dumps(payload, ensure_ascii=False, separators=(",", ":")).encode()
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(data)))
        for k, v in (headers or {}).items():
            self.send_header(k, v)
        self.end_headers()
        self.wfile.write(data)

    def handle_any(self, method):
        url = urlparse(self.path)
        path = url.path[len(PREFIX):] if url.path.startswith(PREFIX) else None
        q = {k: v[0] for k, v in parse_qs(url.query).items()}
        body = self.body() if method in ("POST", "PATCH", "PUT") else {}
        raw = getattr(self, "raw", b"")
        try:
            with LOCK:
                result = self.route(method, path, q, body, raw)
            if isinstance(result, tuple):
                self.send(200, result[0], result[1], result[2])
            else:
                self.send(200, {"ok": True, "data": result} if not isinstance(result, dict) or "ok" not in result else result)
        except ApiError as e:
            self.send(e.status, {"ok": False, "code": e.code, "message": e.message, "champs": e.champs}, e.headers)

    def route(self, method, path, q, body, raw):
        key = self.headers.get("Idempotency-Key")
        if (method, path) == ("POST", "maintenance"):
            STATE["maintenance"] = bool(body.get("actif"))
            return {"ok": True}
        if STATE["maintenance"]:
            raise ApiError(503, "MAINTENANCE", "Service en maintenance.", headers={"Retry-After": "30"})
        if (method, path) == ("POST", "inscription"):
            return inscription(body)
        if (method, path) == ("GET", "version"):
            return version()
        if (method, path) == ("POST", "version/apk"):
            APK.update(bytes=raw, version_code=int(q["version_code"]))
            return {"ok": True}
        if (method, path) == ("GET", "version/apk"):
            if not APK:
                raise ApiError(404, "INTROUVABLE", "Aucune version.")
            return APK["bytes"], {}, "application/vnd.android.package-archive"
        s = self.session()
        if (method, path) == ("GET", "me"):
            return s.profil()
        if (method, path) == ("POST", "deconnexion"):
            del TOKENS[self.headers["Authorization"][7:]]
            return {"ok": True}
        if (method, path) == ("GET", "transactions"):
            return page_operations(s, q)
        if (method, path) == ("GET", "transactions/libelles"):
            return libelles(s, q)
        if (method, path) == ("GET", "referentiel"):
            return referentiel(s)
        if (method, path) == ("GET", "accueil"):
            return accueil(s, q)
        if (method, path) == ("POST", "budgets"):
            return create_enveloppe(s, body)
        if (method, path) == ("GET", "budgets"):
            return page_enveloppes(s, q)
        if (method, path) == ("POST", "budgets/reconduire"):
            return reconduire(s, body)
        if (method, path) == ("GET", "projets"):
            return {"projets": [{"id": i, "nom": p["nom"], "statut": p["statut"]} for i, p in PROJECTS.items() if p["espace_id"] == s.espace_id]}
        if (method, path) == ("POST", "projets"):
            return create_projet(s, body)
        if (method, path) == ("GET", "offre"):
            return offre(s)
        if (method, path) == ("GET", "rapports"):
            return rapport(s, q)
        if (method, path) == ("GET", "rapports/export"):
            return export(s, q)
        if (method, path) == ("PATCH", "me"):
            return patch_me(s, body)
        if (method, path) == ("POST", "transactions"):
            return create_operation(s, body, key)
        if (method, path) == ("POST", "espaces/activer"):
            return activer(s, body)
        if (method, path) == ("POST", "espaces/rejoindre"):
            return rejoindre(s, body)
        if path in ("espace/invitations", "espace/invitations/archives") and method == "GET":
            return invitations(s, path.endswith("archives"))
        if (method, path) == ("POST", "espace/invitations"):
            return create_invitation(s, body)
        m = re.fullmatch(r"espace/invitations/(\d+)/archiver", path or "")
        if m and method == "POST":
            return archive_invitation(s, int(m.group(1)))
        m = re.fullmatch(r"transactions/([\w-]+)/justificatif", path or "")
        if m:
            op = own_operation(s, m.group(1))
            if method == "POST":
                RECEIPTS[op["uuid"]] = raw
                op["justificatif"] = True
                return {"ok": True}
            if op["uuid"] not in RECEIPTS:
                raise ApiError(404, "INTROUVABLE", "Pas de justificatif.")
            return RECEIPTS[op["uuid"]], {}, "image/jpeg"
        m = re.fullmatch(r"transactions/(\d+)", path or "")
        if m and method == "PATCH":
            op = own_operation(s, m.group(1))
            OPERATIONS[op["id"]] = operation_from(s, body, op)
            return public(OPERATIONS[op["id"]])
        if m and method == "DELETE":
            del OPERATIONS[own_operation(s, m.group(1))["id"]]
            return {"ok": True}
        raise ApiError(404, "INTROUVABLE", "Route inconnue : %s %s" % (method, path))

    def do_GET(self):
        self.handle_any("GET")

    def do_POST(self):
        self.handle_any("POST")

    def do_PATCH(self):
        self.handle_any("PATCH")

    def do_DELETE(self):
        self.handle_any("DELETE")


if __name__ == "__main__":
    server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 8080), Handler)
    print("listening on %d" % server.server_address[1], flush=True)
    server.serve_forever()
