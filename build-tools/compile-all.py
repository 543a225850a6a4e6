#!/usr/bin/env python3
"""Compiles every source of src/main/java and stubs/ (the listed ones too) with the app's class path,
and prints the errors grouped by file, most first.

  python3 build-tools/compile-all.py [PATH_PREFIX...]   errors of all files, or of those under the prefixes
  python3 build-tools/compile-all.py --shrink           also takes off build-tools/not-compiling.txt every
                                                        file that now compiles together with the build
Each run works in a temporary folder of its own (R from aapt, javac's output and log), so several
may run at once; the full javac output is kept there, and its path printed.
"""
import os, re, shlex, shutil, subprocess, sys, collections, tempfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(BASE, 'target')
LIST = os.path.join(BASE, 'build-tools', 'not-compiling.txt')
ERR = re.compile(r'^(\S+\.java):(\d+): error: (.*)$')


def sh(cmd, **kw):
    return subprocess.run(cmd, cwd=BASE, text=True, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, **kw)


def classpath():
    if not (os.path.exists(os.path.join(T, 'classpath.txt')) and os.path.exists(os.path.join(T, 'aapt-command.txt'))):
        r = sh(['mvn', '-q', '-B', 'generate-sources', 'dependency:build-classpath',
                '-Dmdep.outputFile=' + os.path.join(T, 'classpath.txt')])
        if r.returncode:
            sys.exit(r.stdout)
    jars = [p for p in open(os.path.join(T, 'classpath.txt')).read().strip().split(':') if p.endswith('.jar')]
    return ':'.join(jars + [os.path.join(T, 'aar-classes')])


def sources():
    out = []
    for top in ('src/main/java', 'stubs'):
        for d, _, files in os.walk(os.path.join(BASE, top)):
            out += [os.path.relpath(os.path.join(d, f), BASE) for f in files if f.endswith('.java')]
    return sorted(out)


def resources(work):
    """R for the app and the library packages, from src/main/res as it is now."""
    cmd = shlex.split(open(os.path.join(T, 'aapt-command.txt')).read())
    for flag, value in (('-J', os.path.join(work, 'r')), ('--output-text-symbols', work),
                        ('-F', os.path.join(work, 'resources.ap_'))):
        cmd[cmd.index(flag) + 1] = value
    os.makedirs(os.path.join(work, 'r'))
    r = sh(cmd)
    if r.returncode:
        sys.exit('aapt failed:\n' + r.stdout)
    return os.path.join(work, 'r')


def javac(cp, files, log, r_dir, work):
    rs = [os.path.join(d, f) for d, _, fs in os.walk(r_dir) for f in fs if f.endswith('.java')]
    argfile = os.path.join(work, 'sources.txt')
    with open(argfile, 'w') as f:
        f.write('\n'.join(files + rs) + '\n')
    out = tempfile.mkdtemp(dir=work)
    r = sh(['javac', '-proc:none', '-nowarn', '-encoding', 'UTF-8', '-Xmaxerrs', '100000', '-sourcepath', '',
            '-implicit:none', '-d', out, '-cp', cp, '@' + argfile])
    shutil.rmtree(out, ignore_errors=True)
    with open(log, 'w') as f:
        f.write(r.stdout)
    errs = collections.OrderedDict()
    last = None
    for line in r.stdout.splitlines():
        m = ERR.match(line)
        if m:
            last = errs.setdefault(os.path.relpath(m.group(1), BASE), [])
            last.append('%s: %s' % (m.group(2), m.group(3)))
        elif last is not None and line.startswith('  symbol:'):
            last[-1] += ' ' + line.split(':', 1)[1].strip()
    return errs, r.returncode


def main(args):
    shrink = '--shrink' in args
    prefixes = [a for a in args if not a.startswith('--')]
    cp = classpath()
    work = tempfile.mkdtemp(prefix='compile-all-')
    r_dir = resources(work)
    files = sources()
    log = os.path.join(work, 'javac.log')
    errs, _ = javac(cp, files, log, r_dir, work)
    shown = {f: e for f, e in errs.items() if not prefixes or any(f.startswith(p) for p in prefixes)}
    for f, e in sorted(shown.items(), key=lambda kv: -len(kv[1])):
        print('%s  (%d)' % (f, len(e)))
        for line in e[:40]:
            print('    ' + line)
        if len(e) > 40:
            print('    ... %d more' % (len(e) - 40))
    print('%d errors in %d files (of %d files)%s' % (sum(len(e) for e in shown.values()), len(shown), len(files),
                                                     ' under ' + ' '.join(prefixes) if prefixes else ''))
    print('javac output: ' + log)
    if not shrink:
        return
    listed = set(l.strip() for l in open(LIST) if l.strip() and not l.startswith('#')) if os.path.exists(LIST) else set()
    keep = [f for f in files if f not in listed or f not in errs]
    while True:
        kept_errs, rc = javac(cp, keep, os.path.join(work, 'shrink.log'), r_dir, work)
        if not kept_errs:
            if rc:
                sys.exit('javac failed without file errors: see ' + os.path.join(work, 'shrink.log'))
            break
        keep = [f for f in keep if f not in kept_errs]
    now = sorted(set(files) - set(keep))
    with open(LIST, 'w') as f:
        f.write('# Sources that do not compile yet; build-tools/android-res.sh leaves them out of the build.\n')
        f.write('# Only shrinks: python3 build-tools/compile-all.py --shrink\n')
        f.write(''.join(p + '\n' for p in now))
    print('not-compiling.txt: %d files listed (was %d)' % (len(now), len(listed)))


if __name__ == '__main__':
    main(sys.argv[1:])
