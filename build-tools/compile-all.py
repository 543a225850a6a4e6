#!/usr/bin/env python3
"""Compiles every source of src/main/java and stubs/ (the listed ones too) with the app's class path,
and prints the errors grouped by file, most first.

  python3 build-tools/compile-all.py [PATH_PREFIX...]   errors of all files, or of those under the prefixes
  python3 build-tools/compile-all.py --shrink           also takes off build-tools/not-compiling.txt every
                                                        file that now compiles together with the build
The full javac output is kept in target/compile-all.log.
"""
import os, re, subprocess, sys, collections

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(BASE, 'target')
LIST = os.path.join(BASE, 'build-tools', 'not-compiling.txt')
ERR = re.compile(r'^(\S+\.java):(\d+): error: (.*)$')


def sh(cmd, **kw):
    return subprocess.run(cmd, cwd=BASE, text=True, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, **kw)


def classpath():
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


def javac(cp, files, log):
    r_dir = os.path.join(T, 'generated-sources', 'r')
    rs = [os.path.join(d, f) for d, _, fs in os.walk(r_dir) for f in fs if f.endswith('.java')]
    argfile = os.path.join(T, 'compile-all-sources.txt')
    with open(argfile, 'w') as f:
        f.write('\n'.join(files + rs) + '\n')
    out = os.path.join(T, 'compile-all')
    os.makedirs(out, exist_ok=True)
    r = sh(['javac', '-proc:none', '-nowarn', '-encoding', 'UTF-8', '-Xmaxerrs', '100000', '-sourcepath', '',
            '-implicit:none', '-d', out, '-cp', cp, '@' + argfile])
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
    files = sources()
    errs, _ = javac(cp, files, os.path.join(T, 'compile-all.log'))
    shown = {f: e for f, e in errs.items() if not prefixes or any(f.startswith(p) for p in prefixes)}
    for f, e in sorted(shown.items(), key=lambda kv: -len(kv[1])):
        print('%s  (%d)' % (f, len(e)))
        for line in e[:40]:
            print('    ' + line)
        if len(e) > 40:
            print('    ... %d more' % (len(e) - 40))
    print('%d errors in %d files (of %d files)%s' % (sum(len(e) for e in shown.values()), len(shown), len(files),
                                                     ' under ' + ' '.join(prefixes) if prefixes else ''))
    if not shrink:
        return
    listed = set(l.strip() for l in open(LIST) if l.strip() and not l.startswith('#')) if os.path.exists(LIST) else set()
    keep = [f for f in files if f not in listed or f not in errs]
    while True:
        e2, rc = javac(cp, keep, os.path.join(T, 'compile-shrink.log'))
        if not e2:
            if rc:
                sys.exit('javac failed without file errors: see target/compile-shrink.log')
            break
        keep = [f for f in keep if f not in e2]
    now = sorted(set(files) - set(keep))
    with open(LIST, 'w') as f:
        f.write('# Sources that do not compile yet; build-tools/android-res.sh leaves them out of the build.\n')
        f.write('# Only shrinks: python3 build-tools/compile-all.py --shrink\n')
        f.write(''.join(p + '\n' for p in now))
    print('not-compiling.txt: %d files listed (was %d)' % (len(now), len(listed)))


if __name__ == '__main__':
    main(sys.argv[1:])
