#!/usr/bin/env python3
"""Find the largest set of files under src/main/java that compiles (kotlinc then javac), by dropping
files with errors until none are left. Usage: converge.py <repo> <out-excludes> [extra exclude file]
Needs a prior 'mvn compile' (target/classes holds AAR classes + R) and /tmp/cp.txt, /tmp/kc.txt."""
import os,re,subprocess,sys,shutil,glob
repo=sys.argv[1]; out=sys.argv[2]
src=os.path.join(repo,'src/main/java'); stubs=os.path.join(repo,'stubs')
work=sys.argv[3] if len(sys.argv)>3 else '/tmp/conv'
os.makedirs(work,exist_ok=True)
R=os.path.expanduser('~/.m2/repository')
# class path: the libraries' jars, each AAR's classes.jar and R compiled on its own (never target/classes,
# which may hold classes of files that are excluded now)
cpfile=os.path.join(repo,'target/cp.txt')
if not os.path.exists(cpfile) or os.path.getmtime(cpfile)<os.path.getmtime(os.path.join(repo,'pom.xml')):
    subprocess.run(['mvn','-B','-q','dependency:build-classpath','-Dmdep.outputFile='+cpfile,'-Dmdep.includeScope=compile'],cwd=repo,check=True)
cp=[j for j in open(cpfile).read().strip().split(':') if j.endswith('.jar')]
cp+=sorted(glob.glob(os.path.join(repo,'target/aar/*/classes.jar'))+glob.glob(os.path.join(repo,'target/aar/*/libs/*.jar')))
rsrc=os.path.join(repo,'target/generated-sources/r'); rcls=os.path.join(work,'rclasses'); stamp=os.path.join(rcls,'.stamp')
rfiles=[os.path.join(r,f) for r,ds,fs in os.walk(rsrc) for f in fs if f.endswith('.java')]
if not rfiles: sys.exit('run mvn -q process-resources first (aapt writes R)')
rnew=max(os.path.getmtime(f) for f in rfiles)
if not os.path.exists(stamp) or os.path.getmtime(stamp)<rnew:
    shutil.rmtree(rcls,ignore_errors=True); os.makedirs(rcls)
    open(os.path.join(work,'r.args'),'w').write('\n'.join(rfiles))
    subprocess.run(['javac','-J-Xmx3g','-nowarn','-proc:none','-d',rcls,'@'+os.path.join(work,'r.args')],check=True)
    open(stamp,'w').write('')
cp.append(rcls)
stdlib=R+'/org/jetbrains/kotlin/kotlin-stdlib/2.4.21/kotlin-stdlib-2.4.21.jar'
cp.append(stdlib)
def kotlin_compiler_cp():
    # the kotlin compiler that kotlin-maven-plugin resolved into ~/.m2 (a 'mvn compile' fetches it)
    pats=['org/jetbrains/kotlin/kotlin-compiler-embeddable/2.4.21/*.jar','org/jetbrains/kotlin/kotlin-stdlib/2.4.21/kotlin-stdlib-2.4.21.jar',
          'org/jetbrains/kotlin/kotlin-script-runtime/2.4.21/*.jar','org/jetbrains/kotlin/kotlin-reflect/1.6.10/*.jar',
          'org/jetbrains/kotlin/kotlin-daemon-embeddable/2.4.21/*.jar','org/jetbrains/intellij/deps/trove4j/*/*.jar',
          'org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/*.jar','org/jetbrains/annotations/13.0/*.jar']
    return ':'.join(j for pat in pats for j in glob.glob(os.path.join(R,pat)) if not j.endswith(('-sources.jar','-javadoc.jar')))
kc=open('/tmp/kc.txt').read().strip() if os.path.exists('/tmp/kc.txt') else kotlin_compiler_cp()
allf=[]
for root,ds,fs in os.walk(src):
    for f in fs:
        if f.endswith('.java') or f.endswith('.kt'):
            allf.append(os.path.relpath(os.path.join(root,f),src))
excl=set()
# kept out on purpose: kotlin-stdlib's own MapsKt, and the pieces of a split class (A.java + A.N.java) until merged
excl.add('kotlin/collections/MapsKt.java')
for f in allf:
    m=re.match(r'^(.*)\.\d+\.(java|kt)$',f)
    if m:
        excl.add(f)
        for ext in ('java','kt'):
            if m.group(1)+'.'+ext in allf: excl.add(m.group(1)+'.'+ext)
# fixed excludes from the existing build-excludes (non-pattern lines) given as 4th arg
if len(sys.argv)>4:
    for l in open(sys.argv[4]):
        l=l.strip()
        if l and not l.startswith('#'): excl.add(l)
def stubfiles(ext):
    r=[]
    for root,ds,fs in os.walk(stubs):
        r+= [os.path.join(root,f) for f in fs if f.endswith(ext)]
    return r
def rel(p):
    p=os.path.realpath(os.path.join(repo,p))
    s=os.path.realpath(src)+'/'
    return p[len(s):] if p.startswith(s) else None
it=0
reasons={}
while True:
    it+=1
    inc=[f for f in allf if f not in excl]
    kts=[os.path.join(src,f) for f in inc if f.endswith('.kt')]+stubfiles('.kt')
    javas=[os.path.join(src,f) for f in inc if f.endswith('.java')]+stubfiles('.java')
    kout=os.path.join(work,'kout'); jout=os.path.join(work,'jout')
    shutil.rmtree(kout,ignore_errors=True); shutil.rmtree(jout,ignore_errors=True)
    bad=set()
    if kts:
        args=['java','-Xmx3g','-cp',kc,'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler','-no-stdlib','-no-reflect','-jvm-target','17',
              '-Xnullability-annotations=@android.annotation:warn','-nowarn','-cp',':'.join(cp),'-d',kout]
        lst=os.path.join(work,'k.args'); open(lst,'w').write('\n'.join(kts+javas))
        r=subprocess.run(args+['@'+lst],capture_output=True,text=True)
        for m in re.finditer(r'^(?:e: )?(?:file://)?(/[^:\s]+\.(?:kt|java)):\d+:\d+:? (?:error: )?',r.stderr+r.stdout,re.M):
            pass
        for line in (r.stderr+r.stdout).splitlines():
            m=re.match(r'^(?:e: )?(?:file://)?(\S+?\.(?:kt|java)):\d+:\d+:? (?:error: )?',line)
            if m and ' error' not in line and not line.startswith('e: '): m=None
            if m:
                x=rel(m.group(1))
                if x:
                    bad.add(x); reasons.setdefault(x,line)
                else: print('STUB ERROR',line)
        if r.returncode!=0 and not bad:
            print((r.stderr+r.stdout)[-3000:]); sys.exit(1)
        print('iter',it,'kotlin: files',len(kts),'bad',len(bad),flush=True)
        if bad:
            excl|=bad; continue
    os.makedirs(jout,exist_ok=True)
    lst=os.path.join(work,'j.args'); open(lst,'w').write('\n'.join(javas))
    r=subprocess.run(['javac','-J-Xmx3g','-nowarn','-proc:none','-Xmaxerrs','100000','-encoding','UTF-8','-cp',kout+':'+':'.join(cp),'-d',jout,'@'+lst],capture_output=True,text=True)
    for line in (r.stderr+r.stdout).splitlines():
        m=re.match(r'^(/\S+?\.java):\d+: error:',line)
        if m:
            x=rel(m.group(1))
            if x:
                bad.add(x); reasons.setdefault(x,line)
            else: print('STUB ERROR',line)
    if r.returncode!=0 and not bad:
        print((r.stderr+r.stdout)[-3000:]); sys.exit(1)
    print('iter',it,'java: files',len(javas),'bad',len(bad),flush=True)
    if not bad: break
    excl|=bad
inc=[f for f in allf if f not in excl]
open(out,'w').write('\n'.join(sorted(excl))+'\n')
with open(os.path.join(work,'reasons.txt'),'w') as fh:
    for f in sorted(excl):
        fh.write(f+'\t'+reasons.get(f,'(kept out on purpose)')+'\n')
print('included',len(inc),'excluded',len(excl),'; first error of each excluded file:',os.path.join(work,'reasons.txt'))
