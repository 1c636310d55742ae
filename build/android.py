#!/usr/bin/env python3
"""Android steps of the Maven build (generate-sources): unpacks the AARs that the dependency plugin
copied to target/aars, puts their classes into target/classes, rewrites copies of their res folders
that Debian's aapt1 cannot read as they are, runs aapt for R (the app's and each library's) and the
resources apk, and writes the config with which Robolectric finds the manifest and that apk."""
import glob, os, re, shutil, subprocess, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
PACKAGE = 'com.sc.englishtobanglahindidictionary'


def unpack(aar, dest, classes):
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
    for jar in [os.path.join(dest, 'classes.jar')] + glob.glob(os.path.join(dest, 'libs', '*.jar')):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/')])


def too_new(folder):
    return any(int(q[1:]) >= 30 for q in folder.split('-')[1:] if re.fullmatch(r'v\d+', q))


def rewrite_values(text):
    text = re.sub(r'<id name=("[^"]*")\s*/>', r'<item type="id" name=\1/>', text)
    text = re.sub(r'<macro name="[^"]*">[^<]*</macro>', '', text)
    text = re.sub(r'<dimen name=("[^"]*")>([\d.]+%)</dimen>', r'<item name=\1 type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r'<attr\b[^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    return text


def copy_res(src, dest, macros):
    for folder in os.listdir(src):
        if too_new(folder):
            continue
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            out = os.path.join(dest, folder, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not name.endswith('.xml'):
                shutil.copy(path, out)
                continue
            text = open(path, encoding='utf-8').read()
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
            if folder.startswith('values'):
                text = rewrite_values(text)
            elif folder.startswith('layout'):
                text = text.replace('"@id/', '"@+id/')
            open(out, 'w', encoding='utf-8').write(text)


def write_r(package, r_txt, symbols, gen):
    """A library's R: the names its R.txt lists, with the values that aapt gave them in the app."""
    classes = {}
    for line in open(r_txt, encoding='utf-8'):
        kind, name = line.split(' ')[1:3]
        if (kind, name) in symbols:
            java_type, value = symbols[kind, name]
            classes.setdefault(kind, []).append('public static final %s %s = %s;' % (java_type, name, value))
    folder = os.path.join(gen, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'R.java'), 'w', encoding='utf-8') as f:
        f.write('package %s;\n\npublic final class R {\n' % package)
        for kind, fields in classes.items():
            f.write('    public static final class %s {\n        %s\n    }\n' % (kind, '\n        '.join(fields)))
        f.write('}\n')


def main():
    classes = os.path.join(TARGET, 'classes')
    os.makedirs(classes, exist_ok=True)
    shutil.rmtree(os.path.join(TARGET, 'aar'), ignore_errors=True)
    shutil.rmtree(os.path.join(TARGET, 'libres'), ignore_errors=True)
    libs = []
    for aar in sorted(glob.glob(os.path.join(TARGET, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(TARGET, 'aar', name)
        unpack(aar, dest, classes)
        libs.append((name, dest))
    macros = {}
    for _, dest in libs:
        for values in glob.glob(os.path.join(dest, 'res', 'values*', '*.xml')):
            for m in re.finditer(r'<macro name="([^"]*)">([^<]*)</macro>', open(values, encoding='utf-8').read()):
                macros[m.group(1)] = m.group(2).strip()
    # Libraries that build on others come first, so that their values win.
    first = ['material', 'appcompat-resources', 'appcompat']
    libs.sort(key=lambda l: next((i for i, f in enumerate(first) if re.fullmatch(f + r'-[\d.]+', l[0])), len(first)))
    res_dirs, packages = [], []
    for name, dest in libs:
        if os.path.isdir(os.path.join(dest, 'res')):
            out = os.path.join(TARGET, 'libres', name)
            copy_res(os.path.join(dest, 'res'), out, macros)
            if os.path.isdir(out):
                res_dirs.append(out)
        r_txt = os.path.join(dest, 'R.txt')
        if os.path.exists(r_txt) and os.path.getsize(r_txt) > 0:
            package = re.search(r'package="([^"]+)"', open(os.path.join(dest, 'AndroidManifest.xml'), encoding='utf-8').read()).group(1)
            if package != PACKAGE and package not in dict(packages):
                packages.append((package, r_txt))
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, 'resources.apk')
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-J', gen,
               '-M', MANIFEST, '-I', FRAMEWORK, '-A', os.path.join(ROOT, 'src/main/assets'),
               '-F', apk, '-S', os.path.join(ROOT, 'src/main/res')]
    for d in res_dirs:
        command += ['-S', d]
    subprocess.run(command + ['--output-text-symbols', TARGET], check=True)
    symbols = {}
    for line in open(os.path.join(TARGET, 'R.txt'), encoding='utf-8'):
        java_type, kind, name, value = line.rstrip('\n').split(' ', 3)
        symbols[kind, name] = (java_type, value)
    for package, r_txt in packages:
        write_r(package, r_txt, symbols, gen)
    tools = os.path.join(classes, 'com', 'android', 'tools')
    os.makedirs(tools, exist_ok=True)
    with open(os.path.join(tools, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (MANIFEST, apk, PACKAGE))


main()
