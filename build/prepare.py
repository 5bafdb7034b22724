"""Runs in generate-sources: unpacks the AAR libraries, compiles the resources with Debian's aapt into
the R classes and target/resources.ap_, and copies the sources less build/excluded.txt into target/src.
Library and R classes are kept in target/lib-classes; target/classes starts from them on each build, so
no class of a file that is now left out stays on the class path."""
import glob, os, re, shutil, subprocess, sys, zipfile

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(base, 'target')
android_all = sys.argv[1]
app_package = 'com.mivitra.allformate.videoplay.hdvideoplayer'


def newest(paths):
    return max([os.path.getmtime(p) for p in paths] + [0])


def unpack(aar_dir, classes_dir):
    """Each AAR into target/aars/NAME; its classes.jar and libs/*.jar into classes_dir."""
    libs = []
    for aar in sorted(glob.glob(os.path.join(target, aar_dir, '*.aar'))):
        out = os.path.join(target, 'aars', os.path.basename(aar)[:-4])
        stamp = os.path.join(classes_dir, '.unpacked', os.path.basename(out))
        if not os.path.isdir(out):
            zipfile.ZipFile(aar).extractall(out)
        if not os.path.exists(stamp):
            for jar in glob.glob(os.path.join(out, 'classes.jar')) + glob.glob(os.path.join(out, 'libs', '*.jar')):
                with zipfile.ZipFile(jar) as z:
                    for name in z.namelist():
                        if (not name.startswith('META-INF/') or name.endswith('.kotlin_module')) and not name.endswith('/'):
                            z.extract(name, classes_dir)
            os.makedirs(os.path.dirname(stamp), exist_ok=True)
            open(stamp, 'w').close()
        libs.append(out)
    return libs


def filter_res(src, dst):
    """Copies a library's res in forms that aapt v1 reads."""
    macros = {}
    for f in glob.glob(os.path.join(src, 'values*', '*.xml')):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[name] = value
    for folder in os.listdir(src):
        if re.search(r'-v3\d(-|$)', folder):
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            if not name.endswith('.xml'):
                shutil.copy(path, os.path.join(dst, folder, name))
                continue
            text = open(path, encoding='utf-8').read()
            text = re.sub(r'<macro name="[^"]+">[^<]*</macro>\s*', '', text)
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', text)
            text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
            text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
            if not folder.startswith('values'):
                text = text.replace('"@id/', '"@+id/')
            open(os.path.join(dst, folder, name), 'w', encoding='utf-8').write(text)


def type_pins(res_dirs, out):
    """aapt v1 stops ("First type is not attr!") when a type other than attr takes type id 1. When the app's
    public.xml pins attr to a later type id (literal attr ids in the code), one resource of every other type is
    pinned after it here, in out/values/public.xml, so that type id 1 stays empty."""
    public = os.path.join(res_dirs[0], 'values', 'public.xml')
    pinned = {}
    if os.path.exists(public):
        for t, i in re.findall(r'<public type="(\w+)"[^>]*id="0x7f([0-9a-fA-F]{2})', open(public, encoding='utf-8').read()):
            pinned[t] = int(i, 16)
    if pinned.get('attr', 1) == 1:
        return []
    names = {}
    tags = {'string-array': 'array', 'integer-array': 'array', 'array': 'array', 'declare-styleable': None}
    for res in res_dirs:
        for folder in sorted(os.listdir(res)):
            kind = folder.split('-')[0]
            for name in sorted(os.listdir(os.path.join(res, folder))):
                if kind != 'values':
                    names.setdefault(kind, name.split('.')[0])
                    continue
                text = open(os.path.join(res, folder, name), encoding='utf-8').read()
                for tag, attrs in re.findall(r'<([\w-]+)((?:\s+[\w:]+="[^"]*")*)\s*/?>', text):
                    found = dict(re.findall(r'([\w:]+)="([^"]*)"', attrs))
                    if 'name' not in found or tag in ('public', 'enum', 'flag', 'resources') or tag == 'item' and 'type' not in found:
                        continue
                    t = found['type'] if tag == 'item' else tags.get(tag, tag)
                    if t and not found['name'].startswith('android:'):
                        names.setdefault(t, found['name'])
    next_id = pinned['attr'] + 1
    lines = []
    for t in sorted(names):
        if t in pinned:
            continue
        while next_id in pinned.values():
            next_id += 1
        lines.append('    <public type="%s" name="%s" id="0x7f%02x0000"/>' % (t, names[t], next_id))
        next_id += 1
    os.makedirs(os.path.join(out, 'values'), exist_ok=True)
    open(os.path.join(out, 'values', 'public.xml'), 'w', encoding='utf-8').write(
        '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(lines))
    return ['-S', out]


def resources(libs):
    manifest = os.path.join(base, 'src/main/AndroidManifest.xml')
    res = os.path.join(base, 'src/main/res')
    apk = os.path.join(target, 'resources.ap_')
    inputs = [manifest] + [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs]
    if os.path.exists(apk) and os.path.getmtime(apk) > newest(inputs) and os.path.isdir(os.path.join(lib_classes, 'com/mivitra')):
        return
    args = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-S', res]
    res_dirs = [res]
    packages = []
    for lib in libs:
        if os.path.isdir(os.path.join(lib, 'res')):
            filtered = os.path.join(target, 'libres', os.path.basename(lib))
            if not os.path.isdir(filtered):
                filter_res(os.path.join(lib, 'res'), filtered)
            args += ['-S', filtered]
            res_dirs.append(filtered)
        rtxt = os.path.join(lib, 'R.txt')
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            pkg = re.search(r'package="([^"]+)"', open(os.path.join(lib, 'AndroidManifest.xml'), encoding='utf-8').read()).group(1)
            if pkg != app_package and pkg not in packages:
                packages.append(pkg)
    gen = os.path.join(target, 'gen-r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    args += type_pins(res_dirs, os.path.join(target, 'pubres'))
    args += ['-I', '/usr/share/android-framework-res/framework-res.apk', '-J', gen, '-F', apk,
             '--extra-packages', ':'.join(packages)]
    subprocess.run(args, check=True)
    sources = [os.path.join(d, f) for d, _, fs in os.walk(gen) for f in fs]
    subprocess.run(['javac', '-nowarn', '-J-Xmx2g', '--release', '17', '-d', lib_classes] + sources, check=True)


def sources():
    excluded = {l.split('#')[0].strip() for l in open(os.path.join(base, 'build/excluded.txt')) if l.split('#')[0].strip()}
    out = os.path.join(target, 'src')
    shutil.rmtree(out, ignore_errors=True)
    for root in ('src/main/java', 'stubs'):
        for d, _, fs in os.walk(os.path.join(base, root)):
            for f in fs:
                rel = os.path.relpath(os.path.join(d, f), base)
                if rel not in excluded and f.endswith(('.java', '.kt')):
                    dest = os.path.join(out, os.path.relpath(os.path.join(d, f), os.path.join(base, root)))
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    shutil.copy(os.path.join(d, f), dest)


lib_classes = os.path.join(target, 'lib-classes')
libs = unpack('aar', lib_classes)
unpack('test-aar', os.path.join(target, 'test-classes'))
resources(libs)
shutil.rmtree(os.path.join(target, 'classes'), ignore_errors=True)
shutil.copytree(lib_classes, os.path.join(target, 'classes'), ignore=shutil.ignore_patterns('.unpacked'))
sources()
config = os.path.join(target, 'test-classes/com/android/tools/test_config.properties')
os.makedirs(os.path.dirname(config), exist_ok=True)
open(config, 'w').write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (
    os.path.join(base, 'src/main/AndroidManifest.xml'), os.path.join(target, 'resources.ap_'), app_package))
