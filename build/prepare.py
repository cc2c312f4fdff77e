#!/usr/bin/env python3
"""Build step run by pom.xml before compiling (phase initialize).

1. Unzips every AAR copied to target/aars: its classes (classes.jar, libs/*.jar) into target/classes,
   its res/ and manifest package kept for aapt2.
2. Makes the kotlin-android-extensions compiler plugin loadable by the plain compiler that
   kotlin-maven-plugin runs: the jar is built for the embeddable compiler, whose IntelliJ classes are
   relocated under org.jetbrains.kotlin.com.intellij; the names are rewritten back to com.intellij.
3. Runs Debian's aapt2 on src/main/res and the AARs' res: R classes for com.torrenix and every library
   package into target/generated-sources/r, the resource package into target/resources.ap_.
4. Writes Robolectric's test_config.properties pointing at the manifest and that resource package.
Usage: prepare.py <basedir> <kotlin-android-extensions jar>
"""
import glob, io, os, re, shutil, struct, subprocess, sys, zipfile

base, plugin_jar = sys.argv[1], sys.argv[2]
target = os.path.join(base, "target")
classes = os.path.join(target, "classes")
aar_dir = os.path.join(target, "aar")
# Classes from an earlier build would hide sources that no longer compile: start from none.
for d in (classes, os.path.join(target, "kotlin-classes")):
    shutil.rmtree(d, ignore_errors=True)
os.makedirs(classes, exist_ok=True)

# Packages whose R class the sources hold themselves (one copy of each R class).
OWN_R = {"androidx.drawerlayout"}


def unzip_jar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as z:
        for n in z.namelist():
            if n.endswith("/") or (n.startswith("META-INF/") and not n.endswith(".kotlin_module")):
                continue
            out = os.path.join(classes, n)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "wb") as f:
                f.write(z.read(n))


libraries = []  # (package, compiled res zip or None)
for aar in sorted(glob.glob(os.path.join(target, "aars", "*.aar"))):
    name = os.path.basename(aar)[:-4]
    dest = os.path.join(aar_dir, name)
    with zipfile.ZipFile(aar) as z:
        for n in z.namelist():
            if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                unzip_jar(z.read(n))
        shutil.rmtree(dest, ignore_errors=True)
        z.extractall(dest, [n for n in z.namelist() if n.startswith("res/") or n == "AndroidManifest.xml"])
    manifest = open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8").read()
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    libraries.append((package, dest if os.path.isdir(os.path.join(dest, "res")) else None))


def rewrite_class(data):
    """Rewrites CONSTANT_Utf8 entries of a class file from the relocated IntelliJ names."""
    count = struct.unpack(">H", data[8:10])[0]
    out, i, k = [data[:10]], 10, 1
    sizes = {7: 2, 8: 2, 16: 2, 19: 2, 20: 2, 15: 3, 3: 4, 4: 4, 9: 4, 10: 4, 11: 4, 12: 4, 17: 4, 18: 4, 5: 8, 6: 8}
    while k < count:
        tag = data[i]
        if tag == 1:
            n = struct.unpack(">H", data[i + 1:i + 3])[0]
            s = data[i + 3:i + 3 + n]
            s = s.replace(b"org/jetbrains/kotlin/com/intellij", b"com/intellij")
            s = s.replace(b"org.jetbrains.kotlin.com.intellij", b"com.intellij")
            out.append(b"\x01" + struct.pack(">H", len(s)) + s)
            i += 3 + n
        else:
            out.append(data[i:i + 1 + sizes[tag]])
            i += 1 + sizes[tag]
        k += 2 if tag in (5, 6) else 1
    out.append(data[i:])
    return b"".join(out)


plugin_out = os.path.join(target, "kotlin-android-extensions.jar")
with zipfile.ZipFile(plugin_jar) as src, zipfile.ZipFile(plugin_out, "w", zipfile.ZIP_DEFLATED) as dst:
    for info in src.infolist():
        data = src.read(info.filename)
        if info.filename.endswith(".class"):
            data = rewrite_class(data)
        dst.writestr(info.filename, data)

# Resources
res_build = os.path.join(target, "res-build")
shutil.rmtree(res_build, ignore_errors=True)
os.makedirs(res_build)
framework = "/usr/share/android-framework-res/framework-res.apk"
compiled = []
for package, dest in libraries:
    if dest:
        out = os.path.join(res_build, os.path.basename(dest) + ".zip")
        subprocess.run(["aapt2", "compile", "--dir", os.path.join(dest, "res"), "-o", out], check=True)
        compiled.append(out)
app_res = os.path.join(res_build, "app.zip")
subprocess.run(["aapt2", "compile", "--dir", os.path.join(base, "src/main/res"), "-o", app_res], check=True)
gen = os.path.join(target, "generated-sources", "r")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
extra = sorted({p for p, _ in libraries if p not in OWN_R and p != "com.torrenix"})
cmd = ["aapt2", "link", "-o", os.path.join(target, "resources.ap_"), "-I", framework,
       "--manifest", os.path.join(base, "src/main/AndroidManifest.xml"), "--auto-add-overlay",
       "--no-version-vectors", "--java", gen, "--custom-package", "com.torrenix",
       "--extra-packages", ":".join(extra), "--output-text-symbols", os.path.join(target, "R.txt"),
       # Resource ids that the sources hold as numbers (app/res2, androidx/drawerlayout/R.java,
       # h/b/a/b.java) keep their values. Stable ids rather than public.xml: public attrs would move
       # every other attr into a private type.
       "--stable-ids", os.path.join(base, "src/main/stable-ids.txt")]
for c in compiled:
    cmd += ["-R", c]
cmd += ["-R", app_res]
subprocess.run(cmd, check=True)
for p in OWN_R:
    shutil.rmtree(os.path.join(gen, *p.split(".")), ignore_errors=True)

# Robolectric's resource configuration
cfg_dir = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(cfg_dir, exist_ok=True)
assets = os.path.join(base, "src/main/assets")
with open(os.path.join(cfg_dir, "test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\n" % os.path.join(base, "src/main/AndroidManifest.xml"))
    f.write("android_merged_assets=%s\n" % assets)
    f.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
    f.write("android_custom_package=com.torrenix\n")
