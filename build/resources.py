#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied to target/aar, runs aapt over the app's and the libraries'
resources, writes every R class, and points Robolectric at the result.

Run by Maven in generate-sources (see pom.xml); paths are relative to the project root.
"""
import glob, os, re, shutil, subprocess, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
UNPACKED = os.path.join(TARGET, 'aar-unpacked')
CLASSES = os.path.join(TARGET, 'classes')
GEN = os.path.join(TARGET, 'generated-sources', 'r')
OUT = os.path.join(TARGET, 'resources')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = re.search(r'package="([^"]+)"', open(MANIFEST).read()).group(1)


def fix_values(text):
    """Rewrites the aapt2-only forms that aapt v1 rejects."""
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', text)
    text = re.sub(r'<dimen\s+name="([^"]+)">([^<]*%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    return text


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    dest = os.path.join(UNPACKED, name)
    if not os.path.exists(os.path.join(dest, '.done')):
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
        res = os.path.join(dest, 'res')
        for folder in glob.glob(os.path.join(res, '*')):
            if re.search(r'-v(3\d|[4-9]\d)\b', os.path.basename(folder)):
                shutil.rmtree(folder)
        for path in glob.glob(os.path.join(res, '*', '*.xml')):
            text = open(path, encoding='utf-8').read()
            if os.path.basename(os.path.dirname(path)).startswith('values'):
                new = fix_values(text)
            else:
                new = text.replace('"@id/', '"@+id/')
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)
        open(os.path.join(dest, '.done'), 'w').close()
    jars = [os.path.join(dest, 'classes.jar')] + glob.glob(os.path.join(dest, 'libs', '*.jar'))
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if entry.endswith('.class') and not entry.startswith('META-INF/'):
                        z.extract(entry, CLASSES)
    return dest


def read_symbols(path):
    """Maps (type, name) to (java type, value) from an R.txt."""
    symbols = {}
    for line in open(path):
        parts = line.strip().split(' ', 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def write_r(package, names, values):
    lines = ['package %s;' % package, '', 'public final class R {']
    by_type = {}
    for (kind, name), (java_type, _) in names.items():
        if (kind, name) in values:
            by_type.setdefault(kind, []).append((name, java_type, values[(kind, name)][1]))
    for kind in sorted(by_type):
        lines.append('    public static final class %s {' % kind)
        for name, java_type, value in sorted(by_type[kind]):
            if java_type == 'int[]':
                value = 'new int[]' + value
            lines.append('        public static %s %s = %s;' % (java_type, name, value))
        lines.append('    }')
    lines.append('}')
    folder = os.path.join(GEN, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    open(os.path.join(folder, 'R.java'), 'w').write('\n'.join(lines) + '\n')


def main():
    os.makedirs(CLASSES, exist_ok=True)
    os.makedirs(OUT, exist_ok=True)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    libraries = [unpack(aar) for aar in sorted(glob.glob(os.path.join(TARGET, 'aar', '*.aar')))]
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', MANIFEST, '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for library in libraries:
        if os.path.isdir(os.path.join(library, 'res')) and os.listdir(os.path.join(library, 'res')):
            command += ['-S', os.path.join(library, 'res')]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        command += ['-A', assets]
    command += ['-I', FRAMEWORK, '-J', GEN, '--output-text-symbols', OUT,
                '-F', os.path.join(OUT, 'resources.ap_')]
    subprocess.run(command, check=True)
    values = read_symbols(os.path.join(OUT, 'R.txt'))
    written = {APP_PACKAGE}
    for library in libraries:
        symbols = os.path.join(library, 'R.txt')
        manifest = os.path.join(library, 'AndroidManifest.xml')
        if not (os.path.exists(symbols) and os.path.exists(manifest)):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
        if package in written:
            continue
        written.add(package)
        write_r(package, read_symbols(symbols), values)
    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % MANIFEST)
        f.write('android_resource_apk=%s\n' % os.path.join(OUT, 'resources.ap_'))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


if __name__ == '__main__':
    main()
