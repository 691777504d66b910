#!/usr/bin/env bash
# Land your branch on main. Run inside your worktree with everything committed:
#   /work/tools/land.sh            rebase on main, recompute build-excludes.txt, mvn -B test, fast-forward main
#   /work/tools/land.sh --check    the same without landing (see what compiles now)
set -euo pipefail
wt=$(git rev-parse --show-toplevel); br=$(git rev-parse --abbrev-ref HEAD); cd "$wt"
check=0; [ "${1:-}" = "--check" ] && check=1
if ! git diff --quiet || ! git diff --cached --quiet; then echo "land: commit your changes first"; exit 1; fi
git rebase -q main || { echo "land: rebase conflict: resolve it, 'git rebase --continue', then run land.sh again"; exit 1; }
mvn -B -q process-resources > target-land.log 2>&1 || { tail -40 target-land.log; echo "land: aapt/resources failed"; exit 1; }
rm -f target-land.log
python3 "$wt/tools/converge.py" "$wt" "$wt/target/excl.new" "/tmp/conv-$br"
# the list only shrinks: a file that compiled before must still compile
grep -v '^#' build-excludes.txt | sed '/^$/d' | sort > "$wt/target/excl.old"
sort "$wt/target/excl.new" | sed '/^$/d' > "$wt/target/excl.new.sorted"
regress=$(comm -13 "$wt/target/excl.old" "$wt/target/excl.new.sorted" | while read f; do [ -e "src/main/java/$f" ] && echo "$f"; done || true)
if [ -n "$regress" ]; then
  echo "land: these files compiled on main and do not compile now (fix them, do not exclude them):"; echo "$regress"; exit 1
fi
gained=$(comm -23 "$wt/target/excl.old" "$wt/target/excl.new.sorted" | wc -l)
{ grep '^#' build-excludes.txt; cat "$wt/target/excl.new.sorted"; } > build-excludes.tmp && mv build-excludes.tmp build-excludes.txt
echo "land: $gained files come into the build"
if ! git diff --quiet build-excludes.txt; then git commit -qm "build-excludes: $gained more files compile" build-excludes.txt; fi
[ "$check" = 1 ] && { echo "land: --check done (nothing landed)"; exit 0; }
mvn -B test > "$wt/target/land-test.log" 2>&1 || { { grep -E "ERROR|FAIL|Tests run" "$wt/target/land-test.log" | head -40 || true; }; echo "land: mvn -B test failed ($wt/target/land-test.log)"; exit 1; }
grep -E "Tests run:.*Fail" "$wt/target/land-test.log" | tail -1
( flock 9
  tested=$(git rev-parse HEAD)
  git rebase -q main || { echo "land: main moved and the rebase conflicts: resolve, then run land.sh again"; exit 1; }
  if [ "$(git rev-parse HEAD)" != "$tested" ]; then
    # main moved while we tested: what lands must still compile
    mvn -B -q compile > "$wt/target/land-compile.log" 2>&1 || { grep -E "ERROR.*(\.java|\.kt)" "$wt/target/land-compile.log" | head -20; echo "land: main moved and the result does not compile: run land.sh again"; exit 1; }
  fi
  /work/shared/limits | tail -3 || { echo "land: past a size limit"; exit 1; }
  cd /work/main && git merge -q --ff-only "$br" && echo "land: main is now $(git rev-parse --short HEAD)"
) 9>/work/land.lock
